/*
 * Adds calendar queries beyond BaseMapper: a listing filtered by a query entity, a single lookup,
 * and a batch lookup by ids within one tenant.
 */
package org.torraro.plugin.platform.mdm.infra.mapper;

import io.pelnetro.mybatis.common.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.torraro.plugin.platform.mdm.domain.entity.Calendar;

/**
 * 日历维护表Mapper
 *
 */
public interface CalendarMapper extends BaseMapper<Calendar> {

    List<Calendar> pageCalendars(Calendar queryCalendar);

    /**
     * The return type is a single object, so MyBatis throws if the query matches more than one
     * row.
     */
    Calendar selectCalendar(Calendar calendar);

    /**
     * 批量根据日历id查询日历信息
     *
     * @param tenantId    租户id
     * @param calendarIds 日历id List
     * @return 批量查询到的日历信息List
     */
    List<Calendar> batchSelectCalendarByIds(@Param("tenantId") Long tenantId, @Param("calendarIds") List<Long> calendarIds);

}
