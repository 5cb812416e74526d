package org.torraro.plugin.platform.apicusz.infra.mapper;

import io.pelnetro.mybatis.common.BaseMapper;

import org.torraro.plugin.platform.apicusz.domain.entity.CustomizeRule;

/**
 * CustomizeRule Mapper
 */
public interface CustomizeRuleMapper extends BaseMapper<CustomizeRule> {
}
