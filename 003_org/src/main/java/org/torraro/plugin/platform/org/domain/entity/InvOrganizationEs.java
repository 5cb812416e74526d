/*
 * Maps one row of table hpfm_inv_organization_es, which pairs an inventory organization id on this
 * platform with the id and code of the same organization in an external system named by
 * externalSystemCode. The class only holds data through plain accessors. Its validation
 * annotations take effect when a Bean Validation validator runs on an instance, not inside the
 * setters. A valid row needs a non-blank externalSystemCode and non-null organizationId,
 * dataVersion and tenantId, while the two external-side fields may stay null.
 */
package org.torraro.plugin.platform.org.domain.entity;

import io.pelnetro.mybatis.annotation.ModifyAudit;
import io.pelnetro.mybatis.annotation.VersionAudit;
import io.pelnetro.mybatis.domain.AuditDomain;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * <p>
 * 库存组织关联表
 * </p>
 *
 */
@ApiModel("库存组织关联表")
@VersionAudit
@ModifyAudit
@Table(name = "hpfm_inv_organization_es")
public class InvOrganizationEs extends AuditDomain {

    /**
     * Each constant equals the name of the field it is named after, so renaming a field means
     * changing its constant to match.
     */
    public static final String FIELD_INV_ORG_ES_ID = "invOrgEsId";
    public static final String FIELD_EXTERNAL_SYSTEM_CODE = "externalSystemCode";
    public static final String FIELD_ORGANIZATION_ID = "organizationId";
    public static final String FIELD_ES_ORGANIZATION_ID = "esOrganizationId";
    public static final String FIELD_ES_ORGANIZATION_CODE = "esOrganizationCode";
    public static final String FIELD_DATA_VERSION = "dataVersion";

    @ApiModelProperty("表ID，主键，供其他表做外键")
    @Id
    @GeneratedValue
    private Long invOrgEsId;

    @ApiModelProperty(value = "外部系统代码", required = true)
    @NotBlank
    private String externalSystemCode;

    @ApiModelProperty(value = "hzero平台库存组织id", required = true)
    @NotNull
    private Long organizationId;

    /**
     * The external id is a String, unlike the Long platform id, so it is stored and compared as
     * text rather than as a number.
     */
    @ApiModelProperty("erp平台库存组织id")
    private String esOrganizationId;

    @ApiModelProperty("erp平台库存组织代码")
    private String esOrganizationCode;

    @ApiModelProperty(value = "erp数据版本号", required = true)
    @NotNull
    private Long dataVersion;

    @ApiModelProperty(value = "租户id，hpfm_tenant.tenant_id", required = true)
    @NotNull
    private Long tenantId;

    //
    // getter/setter
    // ------------------------------------------------------------------------------

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public Long getInvOrgEsId() {
        return invOrgEsId;
    }

    public void setInvOrgEsId(Long invOrgEsId) {
        this.invOrgEsId = invOrgEsId;
    }

    public String getExternalSystemCode() {
        return externalSystemCode;
    }

    public void setExternalSystemCode(String externalSystemCode) {
        this.externalSystemCode = externalSystemCode;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public String getEsOrganizationId() {
        return esOrganizationId;
    }

    public void setEsOrganizationId(String esOrganizationId) {
        this.esOrganizationId = esOrganizationId;
    }

    public String getEsOrganizationCode() {
        return esOrganizationCode;
    }

    public void setEsOrganizationCode(String esOrganizationCode) {
        this.esOrganizationCode = esOrganizationCode;
    }

    public Long getDataVersion() {
        return dataVersion;
    }

    public void setDataVersion(Long dataVersion) {
        this.dataVersion = dataVersion;
    }
}
