package org.torraro.plugin.platform.org.domain.repository;

import org.torraro.mybatis.base.BaseRepository;
import org.torraro.plugin.platform.org.domain.entity.InvLocationEs;

/**
 * Inv 地点 es 资源库
 *
 */
public interface InvLocationEsRepository extends BaseRepository<InvLocationEs> {
}
