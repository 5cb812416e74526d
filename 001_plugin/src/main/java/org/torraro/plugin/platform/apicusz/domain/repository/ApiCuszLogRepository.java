package org.torraro.plugin.platform.apicusz.domain.repository;

import java.util.List;

import org.torraro.mybatis.base.BaseRepository;
import org.torraro.plugin.platform.apicusz.domain.entity.ApiCuszLog;

/**
 * API个性化日志
 */
public interface ApiCuszLogRepository extends BaseRepository<ApiCuszLog> {

    /**
     * 根据个性化ID查询操作日志
     *
     * @param customizeId 个性化ID
     * @return list
     */
    List<ApiCuszLog> findByCustomizeId(Long customizeId);
}
