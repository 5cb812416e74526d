package org.torraro.plugin.platform.mdm.app.service;

import io.pelnetro.core.domain.Page;
import io.pelnetro.mybatis.pagehelper.domain.PageRequest;

import java.util.Date;
import java.util.List;

import org.torraro.plugin.platform.mdm.domain.entity.CalendarHoliday;

/**
 * 工作日历假期Service
 *
 */


public interface CalendarHolidayService {

    /**
     * 分页查询工作日历假期
     *
     * @param pageRequest
     * @param calendarId
     * @return
     */
    Page<CalendarHoliday> pageCalendarHolidays(PageRequest pageRequest, Long calendarId);

    /**
     * 根据传入日期范围，查询相应的假期
     *
     * @param calendarId
     * @param startDate
     * @param endDate
     * @return
     */
    List<CalendarHoliday> rangeCalendarHoliday(Long calendarId, Date startDate, Date endDate);

    /**
     * 查询工作日历假期
     *
     * @param calendarHolidayId
     * @return
     */
    CalendarHoliday selectCalendarHoliday(Long calendarHolidayId);

    /**
     * 创建工作日历假期
     *
     * @param tenantId
     * @param calendarHoliday
     * @return
     */
    CalendarHoliday createCalendarHoliday(Long tenantId, CalendarHoliday calendarHoliday);

    /**
     * 修改工作日历假期
     *
     * @param tenantId
     * @param calendarHoliday
     * @return
     */
    CalendarHoliday updateCalendarHoliday(Long tenantId, CalendarHoliday calendarHoliday);

    /**
     * 删除工作日历假期
     *
     * @param calendarHolidayList
     */
    void removeCalendarHolidays(List<CalendarHoliday> calendarHolidayList);

    /**
     * 查询工作日历假期列表
     *
     * @param calendarId 工作日历ID
     * @return 工作日历假期List
     */
    List<CalendarHoliday> listCalendarHolidays(Long calendarId);
}
