package org.torraro.plugin.platform.mdm.app.service;

import io.pelnetro.core.domain.Page;
import io.pelnetro.mybatis.pagehelper.domain.PageRequest;

import java.util.List;

import org.torraro.plugin.platform.mdm.domain.bo.ItfBaseBO;
import org.torraro.plugin.platform.mdm.domain.entity.CostCenter;
import org.torraro.plugin.platform.mdm.domain.vo.CostVO;

/**
 * 成本中心 应用服务
 *
 */
public interface CostCenterService {

    /**
     * 创建成本中心
     *
     * @param tenantId
     * @param costCenter
     * @return
     */
    CostCenter createCostCenter(Long tenantId, CostCenter costCenter);

    /**
     * 修改成本中心
     *
     * @param costCenter
     * @return
     */
    CostCenter updateCostCenter(CostCenter costCenter);

    /**
     * 集成创建更新成本中心
     *
     * @param tenantId
     * @param costVOs
     * @return
     */
    List<ItfBaseBO> batchSaveBySitf(Long tenantId, List<CostVO> costVOs);

    /**
     * 成本中心信息查询
     *
     * @param tenantId
     * @param pageRequest
     * @param costCenter
     * @return
     */
    Page<CostCenter> costCenterInfoQuery(Long tenantId, PageRequest pageRequest, CostCenter costCenter);

    /**
     * 批量保存
     *
     * @param tenantId
     * @param costCenterList
     * @return
     */
    List<CostCenter> batchSave(Long tenantId, List<CostCenter> costCenterList);

    /**
     * 成本中心信息修改
     * @param tenantId 租户Id
     * @param costCenter 成本中心
     * @return 成本中心
     */
    CostCenter updateCostCenterInfo(Long tenantId, CostCenter costCenter);

    /**
     * 成本中心信息单个查询
     *
     * @param tenantId 租户id
     * @param costCenterId 成本中心id
     * @return 成本中心信息
     */
    CostCenter selectCostCenter(Long tenantId, Long costCenterId);
}
