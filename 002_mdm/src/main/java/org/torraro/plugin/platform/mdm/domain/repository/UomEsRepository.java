package org.torraro.plugin.platform.mdm.domain.repository;

import org.torraro.mybatis.base.BaseRepository;
import org.torraro.plugin.platform.mdm.domain.entity.UomEs;

/**
 * (UomEs)资源库
 */
public interface UomEsRepository extends BaseRepository<UomEs> {

}
