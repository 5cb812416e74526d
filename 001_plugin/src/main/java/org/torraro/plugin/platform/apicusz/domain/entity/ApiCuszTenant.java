/*
 * Maps one row of hpfm_api_cusz_tenant, linking a customization (customizeId) to a tenant it is
 * applied to (applyTenantId) and to the tenant that owns the row. initCreate copies this object
 * through clone, clears the primary key and the who fields, then sets the owner and customization,
 * giving a fresh row to insert. Equality and hashing use only the customization and applied-tenant
 * pair.
 */
package org.torraro.plugin.platform.apicusz.domain.entity;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.pelnetro.core.exception.CommonException;
import io.pelnetro.mybatis.annotation.ModifyAudit;
import io.pelnetro.mybatis.annotation.VersionAudit;
import io.pelnetro.mybatis.domain.AuditDomain;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

import org.torraro.plugin.platform.apicusz.infra.util.AuditDomainUtils;

/**
 * API个性化租户关系表
 */
@ApiModel("API个性化租户关系")
@VersionAudit
@ModifyAudit
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@Table(name = "hpfm_api_cusz_tenant")
public class ApiCuszTenant extends AuditDomain implements Cloneable {

    /**
     * Each constant equals the name of the field it refers to, so code can name these fields as
     * text.
     */
    public static final String FIELD_CUSTOMIZE_TENANT_ID = "customizeTenantId";
    public static final String FIELD_CUSTOMIZE_ID = "customizeId";
    public static final String FIELD_APPLY_TENANT_ID = "applyTenantId";
    public static final String FIELD_TENANT_ID = "tenantId";

    /**
     * Left null by initCreate so that a new key is generated when the copy is inserted.
     */
    @ApiModelProperty("表ID，主键，供其他表做外键")
    @Id
    @GeneratedValue
    private Long customizeTenantId;
    @ApiModelProperty(value = "个性化ID，表hpfm_api_cusz.customize_id", required = true)
    @NotNull
    private Long customizeId;
    @ApiModelProperty(value = "应用的租户ID，表hpfm_tenant.tenant_id", required = true)
    @NotNull
    private Long applyTenantId;
    @ApiModelProperty("所属租户ID")
    @NotNull
    private Long tenantId;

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

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * 根据当前对象创建一个新的
     *
     * @param tenantId    租户ID
     * @param customizeId 个性化ID
     * @return customizeTenant
     */
    public ApiCuszTenant initCreate(@Nonnull Long tenantId, @Nonnull Long customizeId) {
        // Object.clone makes a shallow copy, so applyTenantId and the other fields carry over from
        // this object.
        ApiCuszTenant apiCuszTenant = this.clone();
        // 主键置空
        apiCuszTenant.setCustomizeTenantId(null);
        // who字段置空
        AuditDomainUtils.clearWho(apiCuszTenant);
        // 设置传入的字段
        apiCuszTenant.setTenantId(tenantId);
        // applyTenantId is not set here; the copy keeps the value of the object initCreate was
        // called on.
        apiCuszTenant.setCustomizeId(customizeId);

        return apiCuszTenant;
    }

    @Override
    public ApiCuszTenant clone() {
        ApiCuszTenant apiCuszTenant = null;
        try {
            // Works because the class implements Cloneable; the checked exception is wrapped in
            // CommonException, so this override declares no throws clause.
            apiCuszTenant = (ApiCuszTenant) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new CommonException(e);
        }
        return apiCuszTenant;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ApiCuszTenant that = (ApiCuszTenant) o;
        // Primary key, owning tenant and audit fields are ignored, so two rows for the same
        // customization and applied tenant are equal even with different keys.
        return Objects.equals(customizeId, that.customizeId) &&
                Objects.equals(applyTenantId, that.applyTenantId);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields as equals, keeping hash-based sets consistent with equality.
        return Objects.hash(customizeId, applyTenantId);
    }
}
