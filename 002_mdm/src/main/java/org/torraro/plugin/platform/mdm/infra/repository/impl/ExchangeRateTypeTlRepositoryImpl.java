package org.torraro.plugin.platform.mdm.infra.repository.impl;

import org.torraro.mybatis.base.impl.BaseRepositoryImpl;
import org.torraro.plugin.platform.mdm.domain.entity.ExchangeRateTypeTl;
import org.torraro.plugin.platform.mdm.domain.repository.ExchangeRateTypeTlRepository;
import org.springframework.stereotype.Repository;

/**
 * 汇率类型多语言资源库实现
 */
@Repository
public class ExchangeRateTypeTlRepositoryImpl extends BaseRepositoryImpl<ExchangeRateTypeTl> implements ExchangeRateTypeTlRepository {
}
