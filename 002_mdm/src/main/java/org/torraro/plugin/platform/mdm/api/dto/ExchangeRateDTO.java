/*
 * Carries one exchange rate between the API and ExchangeRateServiceImpl: insert, sync and
 * cross-rate generation all read it, and the service sets dates and the enabled flag on it before
 * it reaches the repository. Dates bind as yyyy-MM-dd both in JSON bodies (JsonFormat) and in
 * query or form parameters (DateTimeFormat), and null fields are left out of the JSON it writes.
 */
package org.torraro.plugin.platform.mdm.api.dto;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.springframework.format.annotation.DateTimeFormat;
import org.torraro.starter.keyencrypt.core.Encrypt;

/**
 * 汇率定义DTO: 列表、导出、新增和交叉汇率的参数
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class ExchangeRateDTO {

    @ApiModelProperty("汇率ID")
    @Encrypt
    private Long exchangeRateId;
    /**
     * Scopes the type and currency checks, so a code that exists only in another tenant is treated
     * as missing.
     */
    @ApiModelProperty("租户ID")
    private Long tenantId;
    /**
     * Must name an enabled rate type of the tenant; the fiscal type code switches insertion from
     * one rate date to a start and end period.
     */
    @ApiModelProperty(value = "汇率类型编码", required = true)
    @NotBlank
    private String rateTypeCode;
    @ApiModelProperty("汇率类型名称")
    private String rateTypeName;
    /**
     * Both currency codes must be enabled currencies of the tenant; the same code on both sides
     * passes that check.
     */
    @ApiModelProperty(value = "被转换币种编码", required = true)
    @NotBlank
    private String fromCurrencyCode;
    @ApiModelProperty("被转换币种名称")
    private String fromCurrencyName;
    @ApiModelProperty(value = "转换币种编码", required = true)
    @NotBlank
    private String toCurrencyCode;
    @ApiModelProperty("转换币种名称")
    private String toCurrencyName;
    /**
     * Cross-rate generation passes it to the repository as the base currency, with no second
     * currency.
     */
    @ApiModelProperty("交叉汇率的基准币种编码")
    private String currencyCode;
    /**
     * Required for every non-fiscal insert, cleared for a fiscal one, and set to midnight today
     * when a sync quote has none.
     */
    @ApiModelProperty("汇率日期")
    @JsonFormat(pattern = "yyyy-MM-dd")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date rateDate;
    /**
     * Together with endDate, required when the type is fiscal; an insert missing either fails
     * before the repository is called.
     */
    @ApiModelProperty("起始日期(查询条件；财务汇率的期间开始)")
    @JsonFormat(pattern = "yyyy-MM-dd")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date startDate;
    @ApiModelProperty("截止日期(查询条件；财务汇率的期间结束)")
    @JsonFormat(pattern = "yyyy-MM-dd")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date endDate;
    @ApiModelProperty(value = "汇率", required = true)
    @NotNull
    private BigDecimal rate;
    /**
     * Null means enabled: insert and sync both set it to the YES flag before saving.
     */
    @ApiModelProperty("启用标识")
    private Integer enabledFlag;
    @ApiModelProperty("版本号")
    private Long objectVersionNumber;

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

    public String getRateTypeName() {
        return rateTypeName;
    }

    public void setRateTypeName(String rateTypeName) {
        this.rateTypeName = rateTypeName;
    }

    public String getFromCurrencyCode() {
        return fromCurrencyCode;
    }

    public void setFromCurrencyCode(String fromCurrencyCode) {
        this.fromCurrencyCode = fromCurrencyCode;
    }

    public String getFromCurrencyName() {
        return fromCurrencyName;
    }

    public void setFromCurrencyName(String fromCurrencyName) {
        this.fromCurrencyName = fromCurrencyName;
    }

    public String getToCurrencyCode() {
        return toCurrencyCode;
    }

    public void setToCurrencyCode(String toCurrencyCode) {
        this.toCurrencyCode = toCurrencyCode;
    }

    public String getToCurrencyName() {
        return toCurrencyName;
    }

    public void setToCurrencyName(String toCurrencyName) {
        this.toCurrencyName = toCurrencyName;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public Date getRateDate() {
        return rateDate;
    }

    public void setRateDate(Date rateDate) {
        this.rateDate = rateDate;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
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

    public Long getObjectVersionNumber() {
        return objectVersionNumber;
    }

    public void setObjectVersionNumber(Long objectVersionNumber) {
        this.objectVersionNumber = objectVersionNumber;
    }
}
