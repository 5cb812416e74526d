package org.torraro.plugin.platform.mdm.app.service;

import java.util.List;

import org.torraro.plugin.platform.mdm.domain.entity.CalendarHoliday;
import org.torraro.plugin.platform.mdm.domain.entity.CalendarHolidayDetail;

/**
 * 工作日历明细Service
 *
 */
public interface CalendarHolidayDetailService {
    /**
     * 根据日历维护依赖关系，删除日历明细
     *
     * @param calendarHoliday
     */
    void deleteDetailByCalendarHoliday(CalendarHoliday calendarHoliday);

    /**
     * 创建日历时创建日历明细维护关系
     *
     * @param calendarHoliday
     * @return
     */
    List<CalendarHolidayDetail> createDetailByCalendarHoliday(CalendarHoliday calendarHoliday);
}
