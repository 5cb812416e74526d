package org.torraro.plugin.platform.mdm.domain.repository;

import org.torraro.mybatis.base.BaseRepository;
import org.torraro.plugin.platform.mdm.domain.entity.CostCenterEs;

/**
 * (CostCenterEs)资源库
 */
public interface CostCenterEsRepository extends BaseRepository<CostCenterEs> {

}
