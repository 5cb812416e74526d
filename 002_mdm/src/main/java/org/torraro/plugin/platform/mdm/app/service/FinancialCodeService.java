package org.torraro.plugin.platform.mdm.app.service;

import io.pelnetro.core.domain.Page;
import io.pelnetro.mybatis.pagehelper.domain.PageRequest;

import java.util.List;

import org.torraro.plugin.platform.mdm.api.dto.FinancialCodeDTO;
import org.torraro.plugin.platform.mdm.domain.entity.FinancialCode;

/**
 * 财务代码 应用服务
 *
 */
public interface FinancialCodeService {

    /**
     * 插入财务代码
     *
     * @param financialCode
     * @return
     */
    FinancialCode insertFinancialCode(FinancialCode financialCode);

    /**
     * 展示财务代码，包含分页搜索及条件搜索
     *
     * @param financialCode
     * @param pageRequest
     * @return
     */
    Page<FinancialCodeDTO> selectFinancialCodeList(FinancialCode financialCode, PageRequest pageRequest);

    /**
     * 启用或者禁用
     *
     * @param financialCode
     * @return
     */
    FinancialCode enableOrDisableFinancialCode(FinancialCode financialCode);

    /**
     * 更新财务代码
     *
     * @param financialCode
     * @return
     */
    FinancialCode updateFinancialCode(FinancialCode financialCode);

    /**
     * 根据集团Id及财务代码IDs批量查询财务代码
     *
     * @param organizationId 集团Id
     * @param financialCodeIdList 财务代码Id
     * @return 财务代码
     */
    List<FinancialCode> listFinancialCodeById(Long organizationId, List<Long> financialCodeIdList);

    /**
     * 根据集团Id及财务代码Code批量查询财务代码
     *
     * @param organizationId 集团Id
     * @param financialCodeList 财务代码Code
     * @return 财务代码
     */
    List<FinancialCode> listFinancialCodeByCodes(Long organizationId, List<String> financialCodeList);

    /**
     * 根据租户Id查询财务代码
     *
     * @param financialCode 财务代码 查询条件
     * @return 财务代码
     */
    List<FinancialCode> listFinancialCode(FinancialCode financialCode);

}
