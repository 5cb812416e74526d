package org.torraro.plugin.platform.mdm.infra.mapper;

import io.pelnetro.mybatis.common.BaseMapper;

import org.torraro.plugin.platform.mdm.domain.entity.TaxTl;

/**
 * 税率元素多语言表Mapper
 *
 */
public interface TaxTlMapper extends BaseMapper<TaxTl> {
}
