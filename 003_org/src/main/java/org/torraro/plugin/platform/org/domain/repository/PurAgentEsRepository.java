package org.torraro.plugin.platform.org.domain.repository;

import org.torraro.mybatis.base.BaseRepository;
import org.torraro.plugin.platform.org.domain.entity.PurAgentEs;

/**
 * PurAgentEs 资源库
 *
 */
public interface PurAgentEsRepository extends BaseRepository<PurAgentEs> {

}
