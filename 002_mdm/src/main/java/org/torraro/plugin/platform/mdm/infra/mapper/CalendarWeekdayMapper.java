/*
 * Manages links between calendars and enabled weekdays: it resets one calendar's weekday rows and
 * finds links by weekday id.
 */
package org.torraro.plugin.platform.mdm.infra.mapper;

import io.pelnetro.mybatis.common.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.torraro.plugin.platform.mdm.domain.entity.CalendarWeekday;

/**
 * 日历与工作日启用关联表Mapper
 *
 */
public interface CalendarWeekdayMapper extends BaseMapper<CalendarWeekday> {

    /**
     * Returns void, so callers get no count of the affected rows.
     */
    void resetCalendarWeekdays(@Param("calendarId") Long calendarId);

    /**
     * The single parameter has no annotation, so the mapper XML may refer to it by any name.
     */
    List<CalendarWeekday> selectByWeekdayId(Long id);
}
