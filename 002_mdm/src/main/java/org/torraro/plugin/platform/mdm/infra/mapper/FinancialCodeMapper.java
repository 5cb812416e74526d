package org.torraro.plugin.platform.mdm.infra.mapper;

import io.pelnetro.mybatis.common.BaseMapper;

import java.util.List;

import org.torraro.plugin.platform.mdm.domain.entity.FinancialCode;

/**
 * 科目段值
 *
 */
public interface FinancialCodeMapper extends BaseMapper<FinancialCode> {
    /**
     * 科目段值分页查询列表
     *
     * @param financialCode financialCode
     * @return List<FinancialCode>
     */
    List<FinancialCode> listFinancialCode(FinancialCode financialCode);

    /**
     * 查询子节点
     *
     * @param param 参数
     * @return List<FinancialCode>
     */
    List<FinancialCode> selectChildren(FinancialCode param);


    /**
     * 查询科目段值
     *
     * @param param 参数
     * @return List<FinancialCode>
     */
    List<FinancialCode> listFinancialCodeByCondition(FinancialCode param);

}
