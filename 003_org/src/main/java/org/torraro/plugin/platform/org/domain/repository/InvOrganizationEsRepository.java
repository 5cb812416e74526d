package org.torraro.plugin.platform.org.domain.repository;

import org.torraro.mybatis.base.BaseRepository;
import org.torraro.plugin.platform.org.domain.entity.InvOrganizationEs;

/**
 * InvOrganizationEs 资源库
 *
 */
public interface InvOrganizationEsRepository extends BaseRepository<InvOrganizationEs> {

}
