package org.torraro.plugin.platform.apicusz.domain.repository;

import org.torraro.mybatis.base.BaseRepository;
import org.torraro.plugin.platform.apicusz.domain.entity.CustomizeRange;

/**
 * API个性化自定义范围资源库
 */
public interface CustomizeRangeRepository extends BaseRepository<CustomizeRange> {

}
