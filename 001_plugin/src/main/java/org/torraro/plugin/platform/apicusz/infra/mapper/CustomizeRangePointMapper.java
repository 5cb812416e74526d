package org.torraro.plugin.platform.apicusz.infra.mapper;

import io.pelnetro.mybatis.common.BaseMapper;

import org.torraro.plugin.platform.apicusz.domain.entity.CustomizeRangePoint;

/**
 * CustomizeRangePoint Mapper
 */
public interface CustomizeRangePointMapper extends BaseMapper<CustomizeRangePoint> {
}
