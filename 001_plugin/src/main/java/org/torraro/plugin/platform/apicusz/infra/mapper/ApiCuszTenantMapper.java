package org.torraro.plugin.platform.apicusz.infra.mapper;

import io.pelnetro.mybatis.common.BaseMapper;

import java.util.Set;

import org.apache.ibatis.annotations.Param;
import org.torraro.plugin.platform.apicusz.api.dto.ApiCuszTenantDTO;
import org.torraro.plugin.platform.apicusz.domain.entity.ApiCuszTenant;

/**
 * ApiCuszTenant Mapper
 */
public interface ApiCuszTenantMapper extends BaseMapper<ApiCuszTenant> {

    /**
     * 查询API个性化的应用租户
     *
     * @param customizeId 个性化ID
     * @return tenants
     */
    Set<ApiCuszTenantDTO> findTenantsByCuszId(@Param("customizeId") Long customizeId);
}
