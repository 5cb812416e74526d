package org.torraro.plugin.platform.apicusz.infra.mapper;

import io.pelnetro.mybatis.common.BaseMapper;

import org.torraro.plugin.platform.apicusz.domain.entity.CustomizeRangeRule;

/**
 * CustomizeRangeRule Mapper
 */
public interface CustomizeRangeRuleMapper extends BaseMapper<CustomizeRangeRule> {
}
