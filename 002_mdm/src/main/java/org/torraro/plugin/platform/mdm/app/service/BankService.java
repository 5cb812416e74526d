package org.torraro.plugin.platform.mdm.app.service;

import io.pelnetro.core.domain.Page;
import io.pelnetro.mybatis.pagehelper.domain.PageRequest;

import java.util.List;

import org.torraro.plugin.platform.mdm.api.dto.BankDTO;
import org.torraro.plugin.platform.mdm.domain.entity.Bank;

/**
 * 银行Service
 *
 */

public interface BankService {

    /**
     * 根据bankId 获取银行信息
     *
     * @param bankId
     * @return
     */
    BankDTO selectBankById(Long bankId);

    /**
     * 根据银行代码获取银行信息
     *
     * @param bank
     * @return
     **/
    BankDTO selectBankByCode(Bank bank);

    /**
     * 分页获取银行信息列表
     *
     * @param bank
     * @param pageRequest
     * @return
     */
    Page<BankDTO> listBank(Bank bank, PageRequest pageRequest);

    /**
     * 新增银行信息
     *
     * @param bank
     * @return
     */
    Bank createBank(Bank bank);

    /**
     * 修改银行信息
     *
     * @param bank
     * @return
     */
    Bank updateBank(Bank bank);

    /**
     * 批量查询银行信息列表
     *
     * @param bankIdList 银行ID
     * @return 银行列表
     */
    List<Bank> batchSelect(List<Long> bankIdList);
}
