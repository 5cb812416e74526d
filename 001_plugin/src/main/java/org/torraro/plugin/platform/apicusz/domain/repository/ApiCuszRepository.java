package org.torraro.plugin.platform.apicusz.domain.repository;

import java.util.List;

import org.torraro.mybatis.base.BaseRepository;
import org.torraro.plugin.platform.apicusz.api.dto.ApiCuszDTO;
import org.torraro.plugin.platform.apicusz.api.dto.ApiCuszQueryDTO;
import org.torraro.plugin.platform.apicusz.domain.entity.ApiCusz;

/**
 * Besides persistence, keeps two caches: customizations keyed by code, and the applied codes listed
 * per service. Each has its own refresh and remove method, and cacheAll reloads every customization.
 */
public interface ApiCuszRepository extends BaseRepository<ApiCusz> {

    /**
     * 查询API个性化列表
     *
     * @param queryDTO queryDTO
     * @return list
     */
    List<ApiCuszDTO> list(ApiCuszQueryDTO queryDTO);

    /**
     * 根据标识查询API个性化
     *
     * @param code 标识
     * @return cusz
     */
    ApiCusz findApiCusz(String code);

    /**
     * 根据API个性化标识更新缓存
     *
     * @param code API个性化标识
     */
    void cache(String code);

    /**
     * 全量缓存API个性化
     *
     */
    void cacheAll();

    /**
     * 删除API个性化标识缓存
     *
     * @param code API个性化标识
     */
    void removeCache(String code);

    /**
     * 更新API个性化应用缓存
     *
     * @param customizeCode API个性化标识
     */
    void cacheApply(String customizeCode);

    /**
     * 删除API个性化应用缓存
     *
     * @param customizeCode API个性化标识
     */
    void removeCacheApply(String customizeCode);
}
