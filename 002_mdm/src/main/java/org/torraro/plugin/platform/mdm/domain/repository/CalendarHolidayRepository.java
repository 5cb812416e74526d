package org.torraro.plugin.platform.mdm.domain.repository;

import java.util.List;

import org.torraro.mybatis.base.BaseRepository;
import org.torraro.plugin.platform.mdm.domain.entity.CalendarHoliday;

/**
 * (CalendarHoliday)资源库
 */
public interface CalendarHolidayRepository extends BaseRepository<CalendarHoliday> {

    /**
     * 按条件查询重叠的节假日
     * @param calendarHoliday
     * @return
     */
    List<CalendarHoliday> getOverLapHolidays(CalendarHoliday calendarHoliday);

    /**
     * 按条件查询节假日
     * @param calendarHoliday
     * @return
     */
    List<CalendarHoliday> getConditionHolidays(CalendarHoliday calendarHoliday);
}
