/*
 * Declares MyBatis queries for bank records on top of the generic BaseMapper CRUD. They cover
 * single lookups by id or by code within a tenant, plus a paged DTO listing.
 */
package org.torraro.plugin.platform.mdm.infra.mapper;

import io.pelnetro.core.domain.Page;
import io.pelnetro.mybatis.common.BaseMapper;

import org.apache.ibatis.annotations.Param;
import org.torraro.plugin.platform.mdm.api.dto.BankDTO;
import org.torraro.plugin.platform.mdm.domain.entity.Bank;

/**
 * 银行信息表Mapper
 *
 */
public interface BankMapper extends BaseMapper<Bank> {
    BankDTO selectBankById(Long bankId);

    BankDTO selectBankByCode(@Param("code") String code, @Param("tenantId") Long tenantId);

    Page<BankDTO> listBank(Bank bank);
}
