/*
 * Maps one inventory organization row: a code and name owned by a tenant and linked to a business
 * unit by ouId. It also holds an enabled flag plus source and external system codes. Bean
 * validation annotations bound each column, and three transient fields carry display text that is
 * not stored. Null fields are left out of JSON output, so display fields that are never filled do
 * not show up. Audit columns come from AuditDomain, and the accessors are plain gets and sets.
 */
package org.torraro.plugin.platform.org.domain.entity;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.pelnetro.mybatis.annotation.ModifyAudit;
import io.pelnetro.mybatis.annotation.VersionAudit;
import io.pelnetro.mybatis.domain.AuditDomain;
import io.swagger.annotations.ApiModelProperty;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.hibernate.validator.constraints.Range;
import org.torraro.starter.keyencrypt.core.Encrypt;

/**
 * 库存组织
 */
@VersionAudit
@ModifyAudit
@Table(name = "hpfm_inv_organization")
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class InvOrganization extends AuditDomain {


    /**
     * Java property names of the stored fields, for building criteria by name; none exists for the
     * transient fields.
     */
    public static final String FIELD_ORGANIZATION_ID = "organizationId";
    public static final String FIELD_ORGANIZATION_CODE = "organizationCode";
    public static final String FIELD_ORGANIZATION_NAME = "organizationName";
    public static final String FIELD_OU_ID = "ouId";
    public static final String FIELD_TENANT_ID = "tenantId";
    public static final String FIELD_ENABLED_FLAG = "enabledFlag";
    public static final String FIELD_SOURCE_CODE = "sourceCode";
    public static final String FIELD_EXTERNAL_SYSTEM_CODE = "externalSystemCode";

    /**
     * Same text as the table name above.
     */
    public static final String ENCRYPT = "hpfm_inv_organization";

    //
    // 业务方法
    // ------------------------------------------------------------------------------

    public InvOrganization() {
    }

    /**
     * Builds an instance carrying only the primary key, for example as criteria for a by-key
     * lookup.
     */
    public InvOrganization(Long organizationId) {
        this.organizationId = organizationId;
    }

    //
    // 数据库字段
    // ------------------------------------------------------------------------------

    @Id
    @GeneratedValue
    @Encrypt
    private Long organizationId;

    /**
     * The code must start with a letter or digit, followed only by letters, digits and "-", "_",
     * "." or "/", up to 30 characters. "A1-B/2" passes, while "-A1" and "A 1" fail.
     */
    @NotBlank
    @Size(max = 30)
    @Pattern(regexp = "^[a-zA-Z0-9][a-zA-Z0-9-_./]*$")
    @ApiModelProperty(value = "库存组织编码")
    private String organizationCode;

    @NotBlank
    @Size(max = 120)
    @ApiModelProperty(value = "库存组织名称")
    private String organizationName;

    /**
     * Required, so an organization cannot be saved as valid without its business unit.
     */
    @NotNull
    @ApiModelProperty(value = "ouId")
    @Encrypt
    private Long ouId;

    @NotNull
    @ApiModelProperty(value = "租户id")
    private Long tenantId;

    /**
     * Only 0 and 1 pass when a value is given; since there is no NotNull, a null flag also passes
     * validation.
     */
    @Range(min = 0, max = 1)
    @ApiModelProperty(value = "启用标识")
    private Integer enabledFlag;

    @Size(max = 30)
    @ApiModelProperty(value = "数据来源")
    private String sourceCode;

    @Size(max = 30)
    @ApiModelProperty(value = "外部来源系统代码")
    private String externalSystemCode;

    /**
     * The three transient fields are not mapped to columns, and nothing in this class sets them.
     */
    @Transient
    @ApiModelProperty(value = "数据来源含义")
    private String sourceMeaning;

    @Transient
    @ApiModelProperty(value = "业务实体名称")
    private String ouName;

    @Transient
    @ApiModelProperty(value = "公司名称")
    private String companyName;

    /**
     * Plain accessors follow; none of them checks or converts its value.
     */
    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public Long getOuId() {
        return ouId;
    }

    public void setOuId(Long ouId) {
        this.ouId = ouId;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public Integer getEnabledFlag() {
        return enabledFlag;
    }

    public void setEnabledFlag(Integer enabledFlag) {
        this.enabledFlag = enabledFlag;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    public String getExternalSystemCode() {
        return externalSystemCode;
    }

    public void setExternalSystemCode(String externalSystemCode) {
        this.externalSystemCode = externalSystemCode;
    }

    public String getSourceMeaning() {
        return sourceMeaning;
    }

    public void setSourceMeaning(String sourceMeaning) {
        this.sourceMeaning = sourceMeaning;
    }

    public String getOuName() {
        return ouName;
    }

    public void setOuName(String ouName) {
        this.ouName = ouName;
    }

}
