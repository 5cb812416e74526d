package org.torraro.plugin.platform.mdm.infra.mapper;

import io.pelnetro.mybatis.common.BaseMapper;

import org.torraro.plugin.platform.mdm.domain.entity.CalendarHolidayDetail;

/**
 * 节假日具体明细维护表Mapper
 *
 */
public interface CalendarHolidayDetailMapper extends BaseMapper<CalendarHolidayDetail> {
}
