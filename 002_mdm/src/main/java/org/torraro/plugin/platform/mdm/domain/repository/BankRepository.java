package org.torraro.plugin.platform.mdm.domain.repository;

import io.pelnetro.core.domain.Page;
import io.pelnetro.mybatis.pagehelper.domain.PageRequest;

import org.torraro.mybatis.base.BaseRepository;
import org.torraro.plugin.platform.mdm.api.dto.BankDTO;
import org.torraro.plugin.platform.mdm.domain.entity.Bank;

/**
 * (Bank)资源库
 */
public interface BankRepository extends BaseRepository<Bank> {

    /**
     * 根据ID获取银行静态
     *
     * @param bankId 主键
     * @return 银行
     */
    BankDTO selectBankById(Long bankId);

    /**
     * 根据银行CODE获取银行静态
     *
     * @param bank 查询条件
     * @return 银行
     */
    BankDTO selectBankByCode(Bank bank);

    /**
     * 分页查询列表
     *
     * @param bank        查询条件
     * @param pageRequest 分页条件
     * @return 银行信息
     */
    Page<BankDTO> listBank(Bank bank, PageRequest pageRequest);
}
