package org.torraro.plugin.platform.apicusz.infra.repository.impl;

import org.torraro.mybatis.base.impl.BaseRepositoryImpl;
import org.torraro.plugin.platform.apicusz.domain.entity.CustomizeRule;
import org.torraro.plugin.platform.apicusz.domain.repository.CustomizeRuleRepository;
import org.springframework.stereotype.Repository;

/**
 * 个性化规则资源库实现
 */
@Repository
public class CustomizeRuleRepositoryImpl extends BaseRepositoryImpl<CustomizeRule> implements CustomizeRuleRepository {


}
