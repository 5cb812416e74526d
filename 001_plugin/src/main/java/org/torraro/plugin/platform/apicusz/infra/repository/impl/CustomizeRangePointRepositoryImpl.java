package org.torraro.plugin.platform.apicusz.infra.repository.impl;

import org.torraro.mybatis.base.impl.BaseRepositoryImpl;
import org.torraro.plugin.platform.apicusz.domain.entity.CustomizeRangePoint;
import org.torraro.plugin.platform.apicusz.domain.repository.CustomizeRangePointRepository;
import org.springframework.stereotype.Repository;

/**
 * 个性化范围定制点资源库实现
 */
@Repository
public class CustomizeRangePointRepositoryImpl extends BaseRepositoryImpl<CustomizeRangePoint> implements CustomizeRangePointRepository {


}
