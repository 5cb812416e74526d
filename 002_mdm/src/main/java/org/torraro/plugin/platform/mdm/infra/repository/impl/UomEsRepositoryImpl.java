package org.torraro.plugin.platform.mdm.infra.repository.impl;

import org.springframework.stereotype.Component;
import org.torraro.mybatis.base.impl.BaseRepositoryImpl;
import org.torraro.plugin.platform.mdm.domain.entity.UomEs;
import org.torraro.plugin.platform.mdm.domain.repository.UomEsRepository;

/**
 * 计量单位关联表 资源库实现
 */
@Component
public class UomEsRepositoryImpl extends BaseRepositoryImpl<UomEs> implements UomEsRepository {
}
