/*
 * Maps hpfm_exchange_rate: one rate from a source currency code to a target currency code, for a
 * rate type code and a date, with a tenant id and version and modify audit. Currencies and rate
 * type are referenced by code, not by id, and nothing in the entity checks that those codes exist.
 * JsonInclude NON_NULL leaves null fields out of serialized JSON, so a partly filled rate yields a
 * shorter object.
 */
package org.torraro.plugin.platform.mdm.domain.entity;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.pelnetro.mybatis.annotation.ModifyAudit;
import io.pelnetro.mybatis.annotation.VersionAudit;
import io.pelnetro.mybatis.domain.AuditDomain;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

import org.springframework.format.annotation.DateTimeFormat;
import org.torraro.starter.keyencrypt.core.Encrypt;

/**
 * 汇率定义
 */
@ApiModel("汇率定义")
@VersionAudit
@ModifyAudit
@Table(name = "hpfm_exchange_rate")
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class ExchangeRate extends AuditDomain {

    /**
     * Property-name constants for condition builders; each must equal its field name.
     */
    public static final String FIELD_EXCHANGE_RATE_ID = "exchangeRateId";
    public static final String FIELD_TENANT_ID = "tenantId";
    public static final String FIELD_RATE_TYPE_CODE = "rateTypeCode";
    public static final String FIELD_FROM_CURRENCY_CODE = "fromCurrencyCode";
    public static final String FIELD_TO_CURRENCY_CODE = "toCurrencyCode";
    public static final String FIELD_RATE_DATE = "rateDate";
    public static final String FIELD_RATE = "rate";
    public static final String FIELD_ENABLED_FLAG = "enabledFlag";

    @ApiModelProperty("汇率ID")
    @Id
    @GeneratedValue
    @Encrypt
    private Long exchangeRateId;
    @ApiModelProperty("租户ID")
    private Long tenantId;
    @ApiModelProperty("汇率类型编码")
    private String rateTypeCode;
    @ApiModelProperty("被转换币种编码")
    private String fromCurrencyCode;
    @ApiModelProperty("转换币种编码")
    private String toCurrencyCode;
    /**
     * Both Jackson output and Spring form binding use the pattern yyyy-MM-dd, so only the day is
     * carried; a Date holding a time of day is written without it.
     */
    @ApiModelProperty("汇率日期")
    @JsonFormat(pattern = "yyyy-MM-dd")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date rateDate;
    /**
     * The only field with a validation constraint. BigDecimal keeps the decimal exactly as given,
     * so 7.1234 stays 7.1234.
     */
    @ApiModelProperty(value = "汇率", required = true)
    @NotNull
    private BigDecimal rate;
    /**
     * No constraint here, so a rate may arrive with a null flag, which NON_NULL then omits from
     * output.
     */
    @ApiModelProperty("启用标识")
    private Integer enabledFlag;

    public Long getExchangeRateId() {
        return exchangeRateId;
    }

    public void setExchangeRateId(Long exchangeRateId) {
        this.exchangeRateId = exchangeRateId;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public String getRateTypeCode() {
        return rateTypeCode;
    }

    public void setRateTypeCode(String rateTypeCode) {
        this.rateTypeCode = rateTypeCode;
    }

    public String getFromCurrencyCode() {
        return fromCurrencyCode;
    }

    public void setFromCurrencyCode(String fromCurrencyCode) {
        this.fromCurrencyCode = fromCurrencyCode;
    }

    public String getToCurrencyCode() {
        return toCurrencyCode;
    }

    public void setToCurrencyCode(String toCurrencyCode) {
        this.toCurrencyCode = toCurrencyCode;
    }

    public Date getRateDate() {
        return rateDate;
    }

    public void setRateDate(Date rateDate) {
        this.rateDate = rateDate;
    }

    public BigDecimal getRate() {
        return rate;
    }

    public void setRate(BigDecimal rate) {
        this.rate = rate;
    }

    public Integer getEnabledFlag() {
        return enabledFlag;
    }

    public void setEnabledFlag(Integer enabledFlag) {
        this.enabledFlag = enabledFlag;
    }
}
