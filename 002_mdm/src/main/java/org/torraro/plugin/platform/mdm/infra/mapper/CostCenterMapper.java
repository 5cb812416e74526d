package org.torraro.plugin.platform.mdm.infra.mapper;

import io.pelnetro.mybatis.common.BaseMapper;

import java.util.List;

import org.torraro.plugin.platform.mdm.domain.entity.CostCenter;

/**
 * 成本中心表Mapper
 *
 */
public interface CostCenterMapper extends BaseMapper<CostCenter> {
    /**
     * @param costCenter 成本中心
     * @return 层级路径/ 编码/ 名称
     */
    List<CostCenter> costCenterInfoQuery(CostCenter costCenter);
}
