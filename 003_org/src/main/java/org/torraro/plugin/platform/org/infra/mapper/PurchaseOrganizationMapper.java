package org.torraro.plugin.platform.org.infra.mapper;

import io.pelnetro.mybatis.common.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.torraro.plugin.platform.org.domain.entity.PurchaseOrganization;

/**
 * 采购组织Mapper
 *
 */
public interface PurchaseOrganizationMapper extends BaseMapper<PurchaseOrganization> {

    /**
     * 按给定字段查询采购组织，编码和名称模糊匹配
     *
     * @param purchaseOrganization 查询条件
     * @return 采购组织
     */
    List<PurchaseOrganization> listPurchaseOrg(PurchaseOrganization purchaseOrganization);

    /**
     * 给定ID中来源为sourceCode的ID
     *
     * @param ids        采购组织ID
     * @param sourceCode 数据来源
     * @return 采购组织ID
     */
    List<Long> selectIdsBySource(@Param("ids") List<Long> ids, @Param("sourceCode") String sourceCode);
}
