package org.torraro.plugin.platform.org.domain.repository;

import org.torraro.mybatis.base.BaseRepository;
import org.torraro.plugin.platform.org.domain.entity.OperationUnitEs;

/**
 * OperationUnitEs 资源库
 *
 */
public interface OperationUnitEsRepository extends BaseRepository<OperationUnitEs> {

}
