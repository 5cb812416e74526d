package org.torraro.plugin.platform.apicusz.domain.repository;

import org.torraro.mybatis.base.BaseRepository;
import org.torraro.plugin.platform.apicusz.domain.entity.CustomizeRangePoint;

/**
 * API个性化自定义点与自定义范围关系表资源库
 */
public interface CustomizeRangePointRepository extends BaseRepository<CustomizeRangePoint> {

}
