package org.torraro.plugin.platform.mdm.infra.mapper;

import io.pelnetro.mybatis.common.BaseMapper;

import org.torraro.plugin.platform.mdm.domain.entity.BankTl;

/**
 * bank_name_tl 多语言信息表Mapper
 *
 */
public interface BankTlMapper extends BaseMapper<BankTl> {
}
