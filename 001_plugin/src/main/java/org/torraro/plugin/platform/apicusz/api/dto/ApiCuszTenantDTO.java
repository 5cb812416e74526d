/*
 * Carries one link between an API customization and a tenant it is applied to. The link has its
 * own id, the customization's id and the applied tenant's id, and all three carry the @Encrypt
 * marker. ApiCuszTenantMapper.findTenantsByCuszId returns a Set of these for one customization id.
 */
package org.torraro.plugin.platform.apicusz.api.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import org.torraro.starter.keyencrypt.core.Encrypt;

/**
 * API个性化应用租户DTO
 */
public class ApiCuszTenantDTO implements Serializable {

    /**
     * Kept explicit, so adding or reordering fields does not change the serialized form's version
     * on its own.
     */
    private static final long serialVersionUID = 3416807735621849203L;

    @ApiModelProperty("API个性化租户关系ID")
    @Encrypt
    private Long customizeTenantId;

    @ApiModelProperty("个性化ID")
    @Encrypt
    private Long customizeId;

    @ApiModelProperty("应用的租户ID")
    @Encrypt
    private Long applyTenantId;

    public Long getCustomizeTenantId() {
        return customizeTenantId;
    }

    public void setCustomizeTenantId(Long customizeTenantId) {
        this.customizeTenantId = customizeTenantId;
    }

    public Long getCustomizeId() {
        return customizeId;
    }

    public void setCustomizeId(Long customizeId) {
        this.customizeId = customizeId;
    }

    public Long getApplyTenantId() {
        return applyTenantId;
    }

    public void setApplyTenantId(Long applyTenantId) {
        this.applyTenantId = applyTenantId;
    }
}
