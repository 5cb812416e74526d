package org.torraro.plugin.platform.apicusz.infra.repository.impl;

import org.torraro.mybatis.base.impl.BaseRepositoryImpl;
import org.torraro.plugin.platform.apicusz.domain.entity.CustomizeRange;
import org.torraro.plugin.platform.apicusz.domain.repository.CustomizeRangeRepository;
import org.springframework.stereotype.Repository;

/**
 * 个性化范围资源库实现
 */
@Repository
public class CustomizeRangeRepositoryImpl extends BaseRepositoryImpl<CustomizeRange> implements CustomizeRangeRepository {


}
