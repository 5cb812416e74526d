package org.torraro.plugin.platform.apicusz.domain.repository;

import org.torraro.mybatis.base.BaseRepository;
import org.torraro.plugin.platform.apicusz.domain.entity.CustomizeRangeRule;

/**
 * API个性化规则范围关系表资源库
 */
public interface CustomizeRangeRuleRepository extends BaseRepository<CustomizeRangeRule> {

}
