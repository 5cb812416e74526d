package org.torraro.plugin.platform.mdm.domain.repository;

import org.torraro.mybatis.base.BaseRepository;
import org.torraro.plugin.platform.mdm.domain.entity.UomTypeEs;

/**
 * (UomTypeEs)资源库
 */
public interface UomTypeEsRepository extends BaseRepository<UomTypeEs> {

}
