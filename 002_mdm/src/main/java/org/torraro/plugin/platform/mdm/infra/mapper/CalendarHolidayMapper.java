package org.torraro.plugin.platform.mdm.infra.mapper;

import io.pelnetro.mybatis.common.BaseMapper;

import java.util.List;

import org.torraro.plugin.platform.mdm.domain.entity.CalendarHoliday;

/**
 * 节假日维护表Mapper
 *
 */
public interface CalendarHolidayMapper extends BaseMapper<CalendarHoliday> {

    /**
     * 查重条件下的节假日与某区间有重叠，用于判断节假日之间是否有重叠
     *
     * @param calendarHoliday 当前的查询条件
     * @return 重叠的节假日
     */
    List<CalendarHoliday> selectOverLapHolidays(CalendarHoliday calendarHoliday);

    /**
     * 根据节假日查询条件查出满足要求的节假日行
     *
     * @param calendarHoliday 当前的查询条件
     * @return 节假日维护
     */
    List<CalendarHoliday> selectConditionHolidays(CalendarHoliday calendarHoliday);
}
