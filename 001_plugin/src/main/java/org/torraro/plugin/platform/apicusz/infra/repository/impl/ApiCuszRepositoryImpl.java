/*
 * Reads API customizations and keeps them in Redis. list and findApiCusz query the database. The
 * cache methods maintain two Redis structures in the configured database: a hash at
 * ApiCustomize.CACHE_KEY that maps each customize code to its ApiCustomize JSON, and per-service
 * lists of applied customize codes under generateAppliedKey. cache and cacheAll fill the hash from
 * the mapper and removeCache drops one entry. cacheApply and removeCacheApply add a code to, or
 * remove it from, the list of the service that findApiCusz resolves for it, so that row must
 * exist.
 */
package org.torraro.plugin.platform.apicusz.infra.repository.impl;

import java.util.List;
import java.util.Locale;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.torraro.core.redis.safe.SafeRedisHelper;
import org.torraro.core.util.AssertUtils;
import org.torraro.core.util.JsonUtils;
import org.torraro.mybatis.base.impl.BaseRepositoryImpl;
import org.torraro.plugin.platform.apicusz.api.dto.ApiCuszDTO;
import org.torraro.plugin.platform.apicusz.api.dto.ApiCuszQueryDTO;
import org.torraro.plugin.platform.apicusz.domain.entity.ApiCusz;
import org.torraro.plugin.platform.apicusz.domain.repository.ApiCuszRepository;
import org.torraro.plugin.platform.apicusz.infra.mapper.ApiCuszMapper;
import org.torraro.plugin.platform.apicusz.infra.remote.vo.ApiCustomize;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Repository;

/**
 * API 定制点维护表资源库实现
 */
@Repository
public class ApiCuszRepositoryImpl extends BaseRepositoryImpl<ApiCusz> implements ApiCuszRepository {

    private final ApiCuszMapper apiCuszMapper;

    /**
     * Redis database index used by every cache operation here; it defaults to 1 when the property
     * is absent.
     */
    @Value("${torraro.service.platform.redis-db:1}")
    private int redisDb;

    @Autowired
    public ApiCuszRepositoryImpl(ApiCuszMapper apiCuszMapper) {
        this.apiCuszMapper = apiCuszMapper;
    }

    @Override
    public List<ApiCuszDTO> list(ApiCuszQueryDTO queryDTO) {
        // A null or empty name passes through unchanged; otherwise it is upper-cased with
        // Locale.ROOT, so "order" becomes "ORDER" whatever the server locale. The query DTO is
        // modified in place before it reaches the mapper.
        String customizeNameUpper = (StringUtils.isEmpty(queryDTO.getCustomizeName()))
                ? queryDTO.getCustomizeName() : queryDTO.getCustomizeName().toUpperCase(Locale.ROOT);
        queryDTO.setCustomizeName(customizeNameUpper);
        return apiCuszMapper.list(queryDTO);
    }

    @Override
    public ApiCusz findApiCusz(String customizeCode) {
        ApiCusz apiCuszCondition = new ApiCusz();
        apiCuszCondition.setCustomizeCode(customizeCode);
        return this.selectOne(apiCuszCondition);
    }

    @Override
    public void cache(String customizeCode) {
        ApiCustomize apiCustomize = apiCuszMapper.findApiCustomize(customizeCode);
        AssertUtils.notNull(apiCustomize, "未找到指定的API个性化配置对象");
        // Writing to an existing field for this code overwrites it, so calling cache again
        // replaces stale JSON with the current database state.
        SafeRedisHelper.execute(redisDb, (helper) -> helper.hshPut(ApiCustomize.CACHE_KEY,
                customizeCode, JsonUtils.toJson(apiCustomize)));
    }

    @Override
    public void cacheAll() {
        // Each entry is written in its own Redis call. Codes that are still in the hash but no
        // longer returned by the mapper are left in place.
        List<ApiCustomize> allApiCustomizes = apiCuszMapper.findAllApiCustomizes();
        if (CollectionUtils.isNotEmpty(allApiCustomizes)) {
            for (ApiCustomize apiCustomize : allApiCustomizes) {
                SafeRedisHelper.execute(redisDb, (helper) -> helper.hshPut(ApiCustomize.CACHE_KEY,
                        apiCustomize.getCustomizeCode(), JsonUtils.toJson(apiCustomize)));
            }
        }
    }

    @Override
    public void removeCache(String customizeCode) {
        SafeRedisHelper.execute(redisDb, (helper) -> helper.hshDelete(ApiCustomize.CACHE_KEY, customizeCode));
    }

    @Override
    public void cacheApply(String customizeCode) {
        ApiCusz apiCusz = this.findApiCusz(customizeCode);
        AssertUtils.notNull(apiCusz, "未找到指定的API个性化配置对象");
        // The target list is chosen by the service name of the stored ApiCusz, so the code is
        // appended to the list of the service it belongs to.
        SafeRedisHelper.execute(redisDb, helper -> helper.lstRightPush(ApiCustomize.generateAppliedKey(apiCusz.getServiceName()),
                customizeCode));
    }

    @Override
    public void removeCacheApply(String customizeCode) {
        ApiCusz apiCusz = this.findApiCusz(customizeCode);
        AssertUtils.notNull(apiCusz, "未找到指定的API个性化配置对象");
        // Removes from the same per-service list that cacheApply appends to; a count of 0, as in
        // Redis LREM, removes every occurrence of the code.
        SafeRedisHelper.execute(redisDb, helper -> helper.lstRemove(ApiCustomize.generateAppliedKey(apiCusz.getServiceName()),
                0L, customizeCode));
    }
}
