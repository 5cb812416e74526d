package org.torraro.plugin.platform.org.infra.repository.impl;

import org.springframework.stereotype.Component;
import org.torraro.mybatis.base.impl.BaseRepositoryImpl;
import org.torraro.plugin.platform.org.domain.entity.PurOrganizationEs;
import org.torraro.plugin.platform.org.domain.repository.PurOrganizationEsRepository;

/**
 * 采购组织关联表 资源库实现
 *
 */
@Component
public class PurOrganizationEsRepositoryImpl extends BaseRepositoryImpl<PurOrganizationEs> implements PurOrganizationEsRepository {
}
