/*
 * Maps hpfm_currency, a currency carrying a tenant id, with version and modify audit and
 * multi-language support; currencyName is the translated field, and CurrencyTl holds its
 * per-language rows. Bean Validation requires a non-blank code of at most 30 characters, a
 * non-blank name of at most 120 and a non-null enabled flag. The FIELD_ constants give property
 * names for condition builders.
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
 * 币种信息
 */
@ApiModel("币种信息")
@VersionAudit
@ModifyAudit
@MultiLanguage
@Table(name = "hpfm_currency")
public class Currency extends AuditDomain {

    /**
     * Each constant must match its Java property name exactly, since conditions name fields by
     * these strings.
     */
    public static final String FIELD_CURRENCY_ID = "currencyId";
    public static final String FIELD_TENANT_ID = "tenantId";
    public static final String FIELD_CURRENCY_CODE = "currencyCode";
    public static final String FIELD_CURRENCY_NAME = "currencyName";
    public static final String FIELD_ENABLED_FLAG = "enabledFlag";

    @ApiModelProperty("币种ID")
    @Id
    @GeneratedValue
    @Encrypt
    private Long currencyId;

    /**
     * No validation annotation here, unlike code, name and enabled flag.
     */
    @ApiModelProperty(value = "租户ID")
    private Long tenantId;

    @ApiModelProperty(value = "币种代码", required = true)
    @NotBlank
    @Size(max = 30)
    private String currencyCode;

    @ApiModelProperty(value = "币种名称", required = true)
    @NotBlank
    @Size(max = 120)
    @MultiLanguageField
    private String currencyName;

    @ApiModelProperty(value = "启用标识", required = true)
    @NotNull
    private Integer enabledFlag;

    public Long getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(Long currencyId) {
        this.currencyId = currencyId;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public Integer getEnabledFlag() {
        return enabledFlag;
    }

    public void setEnabledFlag(Integer enabledFlag) {
        this.enabledFlag = enabledFlag;
    }
}
