/*
 * Maps hpfm_exchange_rate_type, a named rate type carrying a tenant id, with version and modify
 * audit and multi-language support; typeName is translated through the rows of ExchangeRateTypeTl.
 * Validation demands a non-blank code of up to 30 characters, a non-blank name of up to 120 and a
 * non-null enabled flag.
 */
package org.torraro.plugin.platform.mdm.domain.entity;

import io.pelnetro.mybatis.annotation.ModifyAudit;
import io.pelnetro.mybatis.annotation.MultiLanguage;
import io.pelnetro.mybatis.annotation.MultiLanguageField;
import io.pelnetro.mybatis.annotation.VersionAudit;
import io.pelnetro.mybatis.domain.AuditDomain;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.torraro.starter.keyencrypt.core.Encrypt;

/**
 * 汇率类型
 */
@ApiModel("汇率类型")
@VersionAudit
@ModifyAudit
@MultiLanguage
@Table(name = "hpfm_exchange_rate_type")
public class ExchangeRateType extends AuditDomain {

    /**
     * Field-name constants for condition builders; they must equal the property names.
     */
    public static final String FIELD_RATE_TYPE_ID = "rateTypeId";
    public static final String FIELD_TENANT_ID = "tenantId";
    public static final String FIELD_TYPE_CODE = "typeCode";
    public static final String FIELD_TYPE_NAME = "typeName";
    public static final String FIELD_ENABLED_FLAG = "enabledFlag";

    @ApiModelProperty("汇率类型ID")
    @Id
    @GeneratedValue
    @Encrypt
    private Long rateTypeId;

    @ApiModelProperty(value = "租户ID")
    private Long tenantId;

    @ApiModelProperty(value = "汇率类型代码", required = true)
    @NotBlank
    @Size(max = 30)
    private String typeCode;

    /**
     * Translated field; its name matches ExchangeRateTypeTl.typeName.
     */
    @ApiModelProperty(value = "汇率类型名称", required = true)
    @NotBlank
    @Size(max = 120)
    @MultiLanguageField
    private String typeName;

    /**
     * Required, but its values are not restricted here to any set.
     */
    @ApiModelProperty(value = "启用标识", required = true)
    @NotNull
    private Integer enabledFlag;

    public Long getRateTypeId() {
        return rateTypeId;
    }

    public void setRateTypeId(Long rateTypeId) {
        this.rateTypeId = rateTypeId;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public Integer getEnabledFlag() {
        return enabledFlag;
    }

    public void setEnabledFlag(Integer enabledFlag) {
        this.enabledFlag = enabledFlag;
    }
}
