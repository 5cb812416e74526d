package org.torraro.plugin.platform.apicusz.infra.mapper;

import io.pelnetro.mybatis.common.BaseMapper;

import org.torraro.plugin.platform.apicusz.domain.entity.CustomizeRange;

/**
 * CustomizeRange Mapper
 */
public interface CustomizeRangeMapper extends BaseMapper<CustomizeRange> {
}
