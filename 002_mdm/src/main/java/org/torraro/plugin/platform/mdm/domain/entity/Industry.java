/*
 * Holds one industry row of table hpfm_industry: its generated key, tenant, code, name, enabled
 * flag and the key of a parent industry, each read and written through a plain getter and setter
 * pair. The FIELD_ constants give the property names as strings for building conditions by name.
 * None of the fields carries a validation constraint, so an Industry with a blank code or name
 * passes bean validation.
 */
package org.torraro.plugin.platform.mdm.domain.entity;

import io.pelnetro.mybatis.annotation.ModifyAudit;
import io.pelnetro.mybatis.annotation.VersionAudit;
import io.pelnetro.mybatis.domain.AuditDomain;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.torraro.starter.keyencrypt.core.Encrypt;

/**
 * 行业
 */
@ApiModel("行业")
@VersionAudit
@ModifyAudit
@Table(name = "hpfm_industry")
public class Industry extends AuditDomain {

    /**
     * Each value must stay equal to the name of the field it mirrors, because condition builders
     * such as Sqls take property names as strings, as the repositories below do with FIELD_
     * constants; a mismatch still compiles but names no property.
     */
    public static final String FIELD_INDUSTRY_ID = "industryId";
    public static final String FIELD_TENANT_ID = "tenantId";
    public static final String FIELD_INDUSTRY_CODE = "industryCode";
    public static final String FIELD_INDUSTRY_NAME = "industryName";
    public static final String FIELD_ENABLED_FLAG = "enabledFlag";
    public static final String FIELD_PARENT_INDUSTRY_ID = "parentIndustryId";

    @ApiModelProperty("行业ID")
    @Id
    @GeneratedValue
    @Encrypt
    private Long industryId;
    @ApiModelProperty(value = "租户ID")
    private Long tenantId;
    @ApiModelProperty(value = "行业代码")
    private String industryCode;
    @ApiModelProperty(value = "行业名称")
    private String industryName;
    @ApiModelProperty(value = "启用标识")
    private Integer enabledFlag;
    @ApiModelProperty("上级行业ID")
    @Encrypt
    private Long parentIndustryId;

    public Long getIndustryId() {
        return industryId;
    }

    public void setIndustryId(Long industryId) {
        this.industryId = industryId;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public String getIndustryCode() {
        return industryCode;
    }

    public void setIndustryCode(String industryCode) {
        this.industryCode = industryCode;
    }

    public String getIndustryName() {
        return industryName;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    public Integer getEnabledFlag() {
        return enabledFlag;
    }

    public void setEnabledFlag(Integer enabledFlag) {
        this.enabledFlag = enabledFlag;
    }

    public Long getParentIndustryId() {
        return parentIndustryId;
    }

    public void setParentIndustryId(Long parentIndustryId) {
        this.parentIndustryId = parentIndustryId;
    }
}
