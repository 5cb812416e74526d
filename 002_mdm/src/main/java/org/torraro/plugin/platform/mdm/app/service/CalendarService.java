package org.torraro.plugin.platform.mdm.app.service;

import io.pelnetro.core.domain.Page;
import io.pelnetro.mybatis.pagehelper.domain.PageRequest;

import java.util.List;

import org.torraro.plugin.platform.mdm.domain.entity.Calendar;

/**
 * 工作日历Service
 *
 */

public interface CalendarService {

    /**
     * 分页查询日历信息
     *
     * @param pageRequest
     * @param calendar
     * @return
     */
    Page<Calendar> pageCalendars(PageRequest pageRequest, Calendar calendar);

    /**
     * 根据主键查询工作日历
     *
     * @param calendarId
     * @return
     */
    Calendar selectCalendarByPrimaryKey(Long calendarId);

    /**
     * 查询日历信息
     *
     * @param calendar
     * @return
     */
    Calendar selectCalendar(Calendar calendar);

    /**
     * 创建日历信息
     *
     * @param calendar
     * @return
     */
    Calendar createCalendar(Calendar calendar);

    /**
     * 修改日历信息
     *
     * @param calendar
     * @return
     */
    Calendar updateCalendar(Calendar calendar);

    /**
     * 根据工作日历ID查询日历信息范围
     *
     * @param tenantId
     * @param calendarIds
     * @return
     */
    List<Calendar> batchSelectCalendarByIds(Long tenantId, List<Long> calendarIds);
}
