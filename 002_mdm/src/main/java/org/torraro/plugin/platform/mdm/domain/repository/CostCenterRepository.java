package org.torraro.plugin.platform.mdm.domain.repository;

import io.pelnetro.core.domain.Page;
import io.pelnetro.mybatis.pagehelper.domain.PageRequest;

import org.torraro.mybatis.base.BaseRepository;
import org.torraro.plugin.platform.mdm.domain.entity.CostCenter;

/**
 * (CostCenter)资源库
 */
public interface CostCenterRepository extends BaseRepository<CostCenter> {

    /**
     * 查询成本中心
     *
     * @param costCenter
     * @param pageRequest
     * @return
     */
    Page<CostCenter> costCenterInfoQuery(CostCenter costCenter, PageRequest pageRequest);

    /**
     * @Description 查询成本中心
     *
     * @param tenantId
     * @param costCenterId
     * @return org.torraro.plugin.platform.mdm.domain.entity.CostCenter
     *
     */
    CostCenter selectCostCenter(Long tenantId,Long costCenterId);

}
