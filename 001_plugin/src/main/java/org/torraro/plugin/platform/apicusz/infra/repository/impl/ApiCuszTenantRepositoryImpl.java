/*
 * Maintains the link rows that record which tenants a customization point applies to. Each
 * ApiCuszTenant row holds the owning tenantId, the customizeId and one applyTenantId.
 * findTenantIdsByCuszId reads just the IDs through the base repository, and findTenantsByCuszId
 * delegates to the mapper for DTOs. addTenantIds and removeByCustomizeId insert or delete rows in
 * batches for the given IDs.
 */
package org.torraro.plugin.platform.apicusz.infra.repository.impl;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.torraro.mybatis.base.impl.BaseRepositoryImpl;
import org.torraro.mybatis.domian.Condition;
import org.torraro.mybatis.util.Sqls;
import org.torraro.plugin.platform.apicusz.api.dto.ApiCuszTenantDTO;
import org.torraro.plugin.platform.apicusz.domain.entity.ApiCuszTenant;
import org.torraro.plugin.platform.apicusz.domain.repository.ApiCuszTenantRepository;
import org.torraro.plugin.platform.apicusz.infra.mapper.ApiCuszTenantMapper;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * API定制点应用租户资源库实现
 */
@Repository
public class ApiCuszTenantRepositoryImpl extends BaseRepositoryImpl<ApiCuszTenant> implements ApiCuszTenantRepository {

    private final ApiCuszTenantMapper apiCuszTenantMapper;

    @Autowired
    public ApiCuszTenantRepositoryImpl(ApiCuszTenantMapper apiCuszTenantMapper) {
        this.apiCuszTenantMapper = apiCuszTenantMapper;
    }

    @Override
    public Set<Long> findTenantIdsByCuszId(Long customizeId) {
        // A null result becomes an empty list, null applyTenantIds are dropped, and collecting
        // into a Set merges repeats, so rows for tenants 5, 5 and 7 give {5, 7}.
        return Optional.ofNullable(this.selectByCondition(Condition.builder(ApiCuszTenant.class)
                        .where(Sqls.custom()
                                .andEqualTo(ApiCuszTenant.FIELD_CUSTOMIZE_ID, customizeId))
                        .build()))
                .orElse(Collections.emptyList())
                .stream()
                .map(ApiCuszTenant::getApplyTenantId)
                .filter(Objects::nonNull)
                .collect(Collectors.toSet());
    }

    @Override
    public Set<ApiCuszTenantDTO> findTenantsByCuszId(Long customizeId) {
        return apiCuszTenantMapper.findTenantsByCuszId(customizeId);
    }

    @Override
    public void addTenantIds(Long tenantId, Long customizeId, Collection<Long> applyTenantIds) {
        // Null or empty input does nothing, so a batch insert is never issued with no rows.
        if (CollectionUtils.isNotEmpty(applyTenantIds)) {
            // Null IDs are skipped, but repeated IDs and IDs that are already linked are inserted
            // as given; existing rows are not checked.
            List<ApiCuszTenant> apiCuszTenants = applyTenantIds
                    .stream()
                    .filter(Objects::nonNull)
                    .map(applyTenantId -> {
                        ApiCuszTenant apiCuszTenant = new ApiCuszTenant();
                        apiCuszTenant.setTenantId(tenantId);
                        apiCuszTenant.setCustomizeId(customizeId);
                        apiCuszTenant.setApplyTenantId(applyTenantId);
                        return apiCuszTenant;
                    })
                    .collect(Collectors.toList());
            this.batchInsertSelective(apiCuszTenants);
        }
    }

    @Override
    public void removeByCustomizeId(Long customizeId, Collection<Long> applyTenantIds) {
        // Empty input returns early, so no query is built with an IN clause over an empty
        // collection.
        if (CollectionUtils.isNotEmpty(applyTenantIds)) {
            List<ApiCuszTenant> apiCuszTenants = this.selectByCondition(Condition.builder(ApiCuszTenant.class)
                    .where(Sqls.custom()
                            .andEqualTo(ApiCuszTenant.FIELD_CUSTOMIZE_ID, customizeId)
                            .andIn(ApiCuszTenant.FIELD_APPLY_TENANT_ID, applyTenantIds))
                    .build());
            // Deletes by primary key the rows just selected, so only rows matching both the
            // customizeId and one of the given tenant IDs are removed; IDs with no row are
            // ignored.
            this.batchDeleteByPrimaryKey(apiCuszTenants);
        }
    }
}
