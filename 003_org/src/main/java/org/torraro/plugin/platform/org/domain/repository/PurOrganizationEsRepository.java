package org.torraro.plugin.platform.org.domain.repository;

import org.torraro.mybatis.base.BaseRepository;
import org.torraro.plugin.platform.org.domain.entity.PurOrganizationEs;

/**
 * PurOrganizationEs 资源库
 *
 */
public interface PurOrganizationEsRepository extends BaseRepository<PurOrganizationEs> {

}
