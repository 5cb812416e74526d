package org.torraro.plugin.platform.apicusz.domain.repository;

import java.util.Collection;
import java.util.Set;

import org.torraro.mybatis.base.BaseRepository;
import org.torraro.plugin.platform.apicusz.api.dto.ApiCuszTenantDTO;
import org.torraro.plugin.platform.apicusz.domain.entity.ApiCuszTenant;

/**
 * Links customizations to the tenants they apply to. The find methods return sets, so each tenant
 * appears once. addTenantIds also takes the operating tenant besides the tenants being added.
 */
public interface ApiCuszTenantRepository extends BaseRepository<ApiCuszTenant> {

    /**
     * 根据个性化id查询租户ID
     *
     * @param customizeId 个性化ID
     * @return tenant
     */
    Set<Long> findTenantIdsByCuszId(Long customizeId);

    /**
     * 根据个性化id查询租户信息
     *
     * @param customizeId 个性化ID
     * @return tenant
     */
    Set<ApiCuszTenantDTO> findTenantsByCuszId(Long customizeId);

    /**
     * 根据个性化id新增关系记录
     *
     * @param tenantId     操作租户
     * @param customizeId  个性化id
     * @param addTenantIds 新增的租户
     */
    void addTenantIds(Long tenantId, Long customizeId, Collection<Long> addTenantIds);

    /**
     * 根据个性化id删除对应关系
     *
     * @param customizeId 个性化id
     * @param tenantIds   租户ID
     */
    void removeByCustomizeId(Long customizeId, Collection<Long> tenantIds);

}
