package org.torraro.plugin.platform.mdm.infra.repository.impl;

import org.springframework.stereotype.Component;
import org.torraro.mybatis.base.impl.BaseRepositoryImpl;
import org.torraro.plugin.platform.mdm.domain.entity.UomTypeEs;
import org.torraro.plugin.platform.mdm.domain.repository.UomTypeEsRepository;

/**
 * 计量单位类型关联表 资源库实现
 */
@Component
public class UomTypeEsRepositoryImpl extends BaseRepositoryImpl<UomTypeEs> implements UomTypeEsRepository {
}
