package org.torraro.plugin.platform.mdm.infra.mapper;

import io.pelnetro.mybatis.common.BaseMapper;

import org.torraro.plugin.platform.mdm.domain.entity.CostCenterEs;

/**
 * 成本中心Es值集关联表Mapper
 *
 */
public interface CostCenterEsMapper extends BaseMapper<CostCenterEs> {
}
