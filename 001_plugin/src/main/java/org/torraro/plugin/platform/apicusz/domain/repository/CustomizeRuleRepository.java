package org.torraro.plugin.platform.apicusz.domain.repository;

import org.torraro.mybatis.base.BaseRepository;
import org.torraro.plugin.platform.apicusz.domain.entity.CustomizeRule;

/**
 * API个性化自定义规则资源库
 */
public interface CustomizeRuleRepository extends BaseRepository<CustomizeRule> {

}
