package org.torraro.plugin.platform.mdm.infra.mapper;

import io.pelnetro.mybatis.common.BaseMapper;

import org.torraro.plugin.platform.mdm.domain.entity.CurrencyTl;

/**
 * 币种多语言信息Mapper
 *
 */
public interface CurrencyTlMapper extends BaseMapper<CurrencyTl> {
}
