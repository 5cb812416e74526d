/*
 * Stores versioned content for a customization point: each customizeId has a series of
 * ApiCuszContent rows numbered from 1, and one of them is flagged as the current version. create
 * takes the next number from the mapper's maximum and inserts the row. listHistory and the maximum
 * lookup are delegated to the mapper, while selectCurrentVersion queries by example through the
 * base repository.
 */
package org.torraro.plugin.platform.apicusz.infra.repository.impl;

import java.util.List;
import java.util.Objects;

import org.torraro.mybatis.base.impl.BaseRepositoryImpl;
import org.torraro.plugin.platform.apicusz.domain.entity.ApiCuszContent;
import org.torraro.plugin.platform.apicusz.domain.repository.ApiCuszContentRepository;
import org.torraro.plugin.platform.apicusz.infra.mapper.ApiCuszContentMapper;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * API定制点内容资源库实现
 */
@Repository
public class ApiCuszContentRepositoryImpl extends BaseRepositoryImpl<ApiCuszContent> implements ApiCuszContentRepository {

    private final ApiCuszContentMapper apiCuszContentMapper;

    @Autowired
    public ApiCuszContentRepositoryImpl(ApiCuszContentMapper apiCuszContentMapper) {
        this.apiCuszContentMapper = apiCuszContentMapper;
    }

    @Override
    public List<ApiCuszContent> listHistory(Long customizeId) {
        return apiCuszContentMapper.listHistory(customizeId);
    }

    @Override
    public ApiCuszContent selectCurrentVersion(Long customizeId) {
        ApiCuszContent condition = new ApiCuszContent();
        condition.setCustomizeId(customizeId);
        condition.setCurrentVersionFlag(true);
        // Queries by example on customizeId together with the current-version flag; selectOne
        // expects at most one matching row.
        return this.selectOne(condition);
    }

    @Override
    public Integer nextVersionNumber(Long customizeId) {
        Integer maxVersionNumber = apiCuszContentMapper.selectMaxVersionNumber(customizeId);
        // With no rows the maximum query returns null, so numbering starts at 1; an existing
        // maximum of 3 gives 4.
        return Objects.isNull(maxVersionNumber) ? 1 : maxVersionNumber + 1;
    }

    @Override
    public ApiCuszContent create(Long tenantId, Long customizeId, ApiCuszContent apiCuszContent) {
        // 查询下一个版本号
        Integer versionNumber = this.nextVersionNumber(customizeId);
        // 设置默认参数
        apiCuszContent = apiCuszContent.initCreate(tenantId, customizeId, versionNumber);
        // The object returned by initCreate, not the argument as passed in, is the one inserted
        // and handed back to the caller.
        this.insertSelective(apiCuszContent);
        return apiCuszContent;
    }
}
