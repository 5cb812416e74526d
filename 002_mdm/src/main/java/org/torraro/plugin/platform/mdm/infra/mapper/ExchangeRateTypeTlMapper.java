package org.torraro.plugin.platform.mdm.infra.mapper;

import io.pelnetro.mybatis.common.BaseMapper;

import org.torraro.plugin.platform.mdm.domain.entity.ExchangeRateTypeTl;

/**
 * 汇率类型定义多语言Mapper
 *
 */
public interface ExchangeRateTypeTlMapper extends BaseMapper<ExchangeRateTypeTl> {
}
