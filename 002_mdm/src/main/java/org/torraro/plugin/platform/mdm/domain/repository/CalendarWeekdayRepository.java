package org.torraro.plugin.platform.mdm.domain.repository;

import org.torraro.mybatis.base.BaseRepository;
import org.torraro.plugin.platform.mdm.domain.entity.CalendarWeekday;

/**
 * (CalendarWeekday)资源库
 */
public interface CalendarWeekdayRepository extends BaseRepository<CalendarWeekday> {

    /**
     * 初始化日历中的工作日期，删除原来的工作日期，新增符合周期规则的工作日期
     * @param calendarId
     */
    void resetCalendarWeekdays(Long calendarId);
}
