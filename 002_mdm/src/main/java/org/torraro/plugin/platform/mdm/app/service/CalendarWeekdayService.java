/*
 * Contract for a calendar's weekday records: generate them for a calendar and tenant, read them,
 * overwrite them from a list, or reset them by calendar id. Only the read method carries
 * @ProcessLovValue, so only its results go through that annotation's handling.
 */
package org.torraro.plugin.platform.mdm.app.service;

import java.util.List;

import org.torraro.boot.platform.lov.annotation.ProcessLovValue;
import org.torraro.plugin.platform.mdm.domain.entity.CalendarWeekday;

public interface CalendarWeekdayService {

    /**
     * 查询工作日历周日期数据
     *
     * @param calendarId
     * @return
     */
    @ProcessLovValue
    List<CalendarWeekday> getCalendarWeekdays(Long calendarId);

    /**
     * 更新工作日历周日期数据
     *
     * @param calendarWeekdayList
     * @return
     */
    List<CalendarWeekday> setCalendarWeekdays(List<CalendarWeekday> calendarWeekdayList);

    /**
     * 重置工作日历周日期数据
     *
     * @param calendarId
     */
    void resetCalendarWeekdays(Long calendarId);

    /**
     * 生成工作日历周日期数据
     *
     * @param calendarId
     * @param tenantId
     */
    List<CalendarWeekday> createCalendarWeekdays(Long calendarId, Long tenantId);
}
