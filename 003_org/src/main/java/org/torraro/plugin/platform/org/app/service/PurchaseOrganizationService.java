package org.torraro.plugin.platform.org.app.service;

import io.pelnetro.core.domain.Page;
import io.pelnetro.mybatis.pagehelper.domain.PageRequest;

import java.util.List;

import org.torraro.plugin.platform.org.domain.bo.ItfBaseBO;
import org.torraro.plugin.platform.org.domain.entity.PurchaseOrganization;
import org.torraro.plugin.platform.org.domain.vo.PurchaseOrganizationVO;

/**
 * 采购组织服务
 *
 */
public interface PurchaseOrganizationService {

    /**
     * 采购组织分页查询
     *
     * @param organization 查询条件
     * @param pageRequest  分页参数
     * @return 采购组织分页
     */
    Page<PurchaseOrganization> listPurchaseOrg(PurchaseOrganization organization, PageRequest pageRequest);

    /**
     * 批量新建采购组织
     *
     * @param tenantId        租户ID
     * @param purchaseOrgList 采购组织
     * @return 新建的采购组织
     */
    List<PurchaseOrganization> batchCreatePurchaseOrg(long tenantId, List<PurchaseOrganization> purchaseOrgList);

    /**
     * 批量更新采购组织
     *
     * @param tenantId        租户ID
     * @param purchaseOrgList 采购组织
     * @return 更新的采购组织
     */
    List<PurchaseOrganization> batchUpdatePurchaseOrg(long tenantId, List<PurchaseOrganization> purchaseOrgList);

    /**
     * 批量保存采购组织（无ID新建，有ID更新）
     *
     * @param tenantId        租户ID
     * @param purchaseOrgList 采购组织
     * @return 保存的采购组织
     */
    List<PurchaseOrganization> batchSavePurchaseOrg(long tenantId, List<PurchaseOrganization> purchaseOrgList);

    /**
     * 启用采购组织
     *
     * @param purchaseOrg 采购组织
     * @return 采购组织
     */
    PurchaseOrganization enablePurchaseOrg(PurchaseOrganization purchaseOrg);

    /**
     * 禁用采购组织
     *
     * @param purchaseOrg 采购组织
     * @return 采购组织
     */
    PurchaseOrganization disablePurchaseOrg(PurchaseOrganization purchaseOrg);

    /**
     * 外部系统采购组织同步
     *
     * @param purchaseOrganizationVOList 外部系统采购组织
     * @return 每条记录的处理结果
     */
    List<ItfBaseBO> batchSaveByItf(List<PurchaseOrganizationVO> purchaseOrganizationVOList);
}
