/*
 * Serves industry categories: filtered and by-id lookups, a tree of industries each holding its
 * categories, and create and update. IndustryCategoryRepository does every category read and
 * write. IndustryRepository supplies the parent industry for the create check and the nodes of the
 * tree. Create and update each run checkNameRepeat before their write inside one transaction, so a
 * clashing name throws before anything is written.
 */
package org.torraro.plugin.platform.mdm.app.service.impl;

import io.pelnetro.core.exception.CommonException;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.torraro.core.base.BaseConstants;
import org.torraro.mybatis.domian.Condition;
import org.torraro.mybatis.util.Sqls;
import org.torraro.plugin.platform.mdm.api.dto.IndustryCategoryDTO;
import org.torraro.plugin.platform.mdm.app.service.IndustryCategoryService;
import org.torraro.plugin.platform.mdm.domain.entity.Industry;
import org.torraro.plugin.platform.mdm.domain.entity.IndustryCategory;
import org.torraro.plugin.platform.mdm.domain.repository.IndustryCategoryRepository;
import org.torraro.plugin.platform.mdm.domain.repository.IndustryRepository;
import org.torraro.plugin.platform.mdm.infra.constant.PlatformMdmConstants;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 行业品类 应用服务实现
 */
@Service
public class IndustryCategoryServiceImpl implements IndustryCategoryService {

    @Autowired
    private IndustryCategoryRepository industryCategoryRepository;
    @Autowired
    private IndustryRepository industryRepository;

    /**
     * The controllers pass the industry id as the first argument.
     */
    @Override
    public List<IndustryCategory> listIndustryCategory(long industryId, String categoryCode, String categoryName,
                                                       Integer enabledFlag) {
        return industryCategoryRepository.listIndustryCategory(industryId, categoryCode, categoryName, enabledFlag);
    }

    @Override
    public List<IndustryCategory> listIndustryCategory(List<Long> industryCategoryIds) {
        // A null or empty list returns an immutable empty list, and no query is made.
        if (CollectionUtils.isEmpty(industryCategoryIds)) {
            return Collections.emptyList();
        }
        // Ids with no row are absent from the result, which is ordered by category code rather
        // than by the given ids.
        return industryCategoryRepository.selectByCondition(Condition.builder(IndustryCategory.class)
                .where(Sqls.custom().andIn(IndustryCategory.FIELD_CATEGORY_ID, industryCategoryIds))
                .orderByAsc(IndustryCategory.FIELD_CATEGORY_CODE).build());
    }

    /**
     * One node per industry of the given ids, holding its categories of the given enabled flag.
     */
    @Override
    public List<IndustryCategoryDTO> treeIndustryCategory(List<Long> industryIds, Integer enabledFlag) {
        if (CollectionUtils.isEmpty(industryIds)) {
            return Collections.emptyList();
        }
        // Loads the categories of all requested industries in one query, filtered on the enabled
        // flag and ordered by code, then groups them by industry id; groupingBy keeps the query
        // order inside each group. Example: rows A and B of industry 1 and C of industry 2 give
        // {1=[A,B], 2=[C]}.
        Map<Long, List<IndustryCategory>> categories = industryCategoryRepository.selectByCondition(
                Condition.builder(IndustryCategory.class)
                        .where(Sqls.custom().andIn(IndustryCategory.FIELD_INDUSTRY_ID, industryIds)
                                .andEqualTo(IndustryCategory.FIELD_ENABLED_FLAG, enabledFlag, true))
                        .orderByAsc(IndustryCategory.FIELD_CATEGORY_CODE).build())
                .stream().collect(Collectors.groupingBy(IndustryCategory::getIndustryId));
        // Nodes follow the order and content of selectIndustry. An industry with no matching
        // category gets null children from the map lookup, not an empty list.
        return industryRepository.selectIndustry(industryIds).stream()
                .map(industry -> new IndustryCategoryDTO(industry).setChildren(categories.get(industry.getIndustryId())))
                .collect(Collectors.toList());
    }

    /**
     * The industry must exist and be enabled.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public IndustryCategory createIndustryCategory(IndustryCategory industryCategory) {
        Industry industry = industryRepository.selectByPrimaryKey(industryCategory.getIndustryId());
        if (industry == null) {
            throw new CommonException(BaseConstants.ErrorCode.DATA_NOT_EXISTS);
        }
        // equals on YES rejects a null enabled flag as well as any other value, so only an
        // industry flagged YES takes new categories.
        if (!BaseConstants.Flag.YES.equals(industry.getEnabledFlag())) {
            throw new CommonException(PlatformMdmConstants.ErrorCode.ERROR_PARENT_NOT_ENABLED);
        }
        // The name check precedes the insert in the same transaction, and rollbackFor =
        // Exception.class rolls back on checked exceptions as well.
        checkNameRepeat(industryCategory);
        industryCategoryRepository.insertSelective(industryCategory);
        return industryCategory;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public IndustryCategory updateIndustryCategory(IndustryCategory industryCategory) {
        // Unlike create, only the name check runs here; the industry is not looked up.
        checkNameRepeat(industryCategory);
        // Writes just the four named fields: industry id, code, name and enabled flag.
        industryCategoryRepository.updateOptional(industryCategory, IndustryCategory.FIELD_INDUSTRY_ID,
                IndustryCategory.FIELD_CATEGORY_CODE, IndustryCategory.FIELD_CATEGORY_NAME,
                IndustryCategory.FIELD_ENABLED_FLAG);
        return industryCategory;
    }

    /**
     * A category name is used once in an industry.
     */
    private void checkNameRepeat(IndustryCategory industryCategory) {
        // Counts same-name categories in the same industry other than this one, so an update that
        // keeps its own name passes. Example: if only category 7 is named Steel in industry 3,
        // saving 7 counts 0, while a new Steel counts 1 and throws.
        int count = industryCategoryRepository.selectCountByCondition(Condition.builder(IndustryCategory.class)
                .where(Sqls.custom().andEqualTo(IndustryCategory.FIELD_INDUSTRY_ID, industryCategory.getIndustryId())
                        .andEqualTo(IndustryCategory.FIELD_CATEGORY_NAME, industryCategory.getCategoryName())
                        .andNotEqualTo(IndustryCategory.FIELD_CATEGORY_ID, industryCategory.getCategoryId(), true))
                .build());
        if (count > 0) {
            throw new CommonException(PlatformMdmConstants.ErrorCode.ERROR_INDUSTRY_CATEGORY_NAME_REPEAT);
        }
    }
}
