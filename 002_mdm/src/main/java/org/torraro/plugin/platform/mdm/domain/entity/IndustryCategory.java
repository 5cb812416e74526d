/*
 * Holds one row of hpfm_industry_category: a category code and name under a tenant, tied to an
 * industry through industryId, with an enabled flag. Bean Validation checks tenant, code, name and
 * flag on this type, while the generated key and industryId carry no constraint, so a category
 * with no industry still passes. Its setters return void except setIndustryId, which returns the
 * instance for chaining.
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
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.torraro.starter.keyencrypt.core.Encrypt;

/**
 * 行业品类
 */
@ApiModel("行业品类")
@VersionAudit
@ModifyAudit
@Table(name = "hpfm_industry_category")
public class IndustryCategory extends AuditDomain {

    public static final String FIELD_CATEGORY_ID = "categoryId";
    public static final String FIELD_TENANT_ID = "tenantId";
    public static final String FIELD_INDUSTRY_ID = "industryId";
    public static final String FIELD_CATEGORY_CODE = "categoryCode";
    public static final String FIELD_CATEGORY_NAME = "categoryName";
    public static final String FIELD_ENABLED_FLAG = "enabledFlag";

    @ApiModelProperty("品类ID")
    @Id
    @GeneratedValue
    @Encrypt
    private Long categoryId;
    @ApiModelProperty(value = "租户ID")
    @NotNull
    private Long tenantId;
    @ApiModelProperty(value = "行业ID")
    @Encrypt
    private Long industryId;
    @ApiModelProperty(value = "品类编码", required = true)
    @NotBlank
    private String categoryCode;
    @ApiModelProperty(value = "品类名称", required = true)
    @NotBlank
    private String categoryName;
    @ApiModelProperty(value = "启用标识", required = true)
    @NotNull
    private Integer enabledFlag;

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public Long getIndustryId() {
        return industryId;
    }

    /**
     * Returns this so a caller can write new IndustryCategory().setIndustryId(id) in one
     * expression; the chain stops after this call, because every other setter returns void.
     */
    public IndustryCategory setIndustryId(Long industryId) {
        this.industryId = industryId;
        return this;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public Integer getEnabledFlag() {
        return enabledFlag;
    }

    public void setEnabledFlag(Integer enabledFlag) {
        this.enabledFlag = enabledFlag;
    }
}
