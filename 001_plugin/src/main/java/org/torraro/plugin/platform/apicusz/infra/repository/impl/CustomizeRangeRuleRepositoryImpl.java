package org.torraro.plugin.platform.apicusz.infra.repository.impl;

import org.torraro.mybatis.base.impl.BaseRepositoryImpl;
import org.torraro.plugin.platform.apicusz.domain.entity.CustomizeRangeRule;
import org.torraro.plugin.platform.apicusz.domain.repository.CustomizeRangeRuleRepository;
import org.springframework.stereotype.Repository;

/**
 * 个性化范围规则资源库实现
 */
@Repository
public class CustomizeRangeRuleRepositoryImpl extends BaseRepositoryImpl<CustomizeRangeRule> implements CustomizeRangeRuleRepository {


}
