package org.torraro.plugin.platform.mdm.infra.repository.impl;

import org.springframework.stereotype.Component;
import org.torraro.mybatis.base.impl.BaseRepositoryImpl;
import org.torraro.plugin.platform.mdm.domain.entity.UomTypeTl;
import org.torraro.plugin.platform.mdm.domain.repository.UomTypeTlRepository;

/**
 * 计量单位类型多语言 资源库实现
 */
@Component
public class UomTypeTlRepositoryImpl extends BaseRepositoryImpl<UomTypeTl> implements UomTypeTlRepository {
}
