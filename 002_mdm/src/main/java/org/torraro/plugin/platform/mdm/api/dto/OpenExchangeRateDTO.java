/*
 * Holds a flat exchange rate record. It carries codes and display names for the rate type and both
 * currencies, a quantity on each side of the conversion, the rate itself, a start and end date,
 * the tenant and an enabled flag. Null fields are left out of its JSON form. Nothing in the class
 * computes or checks values; each setter stores its argument and returns the object for chaining.
 */
package org.torraro.plugin.platform.mdm.api.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 汇率查询DTO
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class OpenExchangeRateDTO {

    /**
     * 汇率日期字段名
     */
    public static final String RATE_DATE = "rateDate";

    /**
     * Plain Long with no Encrypt annotation, unlike the ids in the industry DTOs.
     */
    @ApiModelProperty(value = "汇率ID")
    private Long exchangeRateId;

    /**
     * Held as java.util.Date, so it carries a time of day as well as a day. Its name matches the
     * RATE_DATE constant declared above.
     */
    @ApiModelProperty(value = "汇率日期")
    private Date rateDate;

    @ApiModelProperty(value = "汇率类型CODE")
    private String rateTypeCode;

    /**
     * Display name paired with rateTypeCode. The two are set separately, and nothing here keeps
     * them consistent.
     */
    @ApiModelProperty(value = "汇率类型")
    private String rateTypeName;

    @ApiModelProperty(value = "被转换币种CODE")
    private String fromCurrencyCode;

    /**
     * Like the rate type, each currency has a code and a name that are set independently.
     */
    @ApiModelProperty(value = "币种名称")
    private String fromCurrencyName;

    @ApiModelProperty(value = "转换币种CODE")
    private String toCurrencyCode;

    @ApiModelProperty(value = "兑换币种名称")
    private String toCurrencyName;

    /**
     * Stored as BigDecimal with no scale or rounding applied here, and not derived from rate or
     * from exchangeNumber.
     */
    @ApiModelProperty(value = "货币数量")
    private BigDecimal currencyNumber;

    @ApiModelProperty(value = "兑换货币数量")
    private BigDecimal exchangeNumber;

    /**
     * The only field without an ApiModelProperty description.
     */
    private Long tenantId;

    /**
     * Kept independently of the two quantity fields, so setting one leaves the others untouched.
     */
    @ApiModelProperty(value = "汇率")
    private BigDecimal rate;

    /**
     * startDate and endDate form a range held apart from the single rateDate.
     */
    @ApiModelProperty(value = "起始日期")
    private Date startDate;

    @ApiModelProperty(value = "截止日期")
    private Date endDate;

    /**
     * An Integer rather than a boolean, so it can be null and is then omitted from the JSON.
     */
    @ApiModelProperty(value = "启用标识")
    private Integer enabledFlag;

    public Long getExchangeRateId() {
        return exchangeRateId;
    }

    /**
     * Returns this, as every setter below does, so a record can be built in one chained
     * expression.
     */
    public OpenExchangeRateDTO setExchangeRateId(Long exchangeRateId) {
        this.exchangeRateId = exchangeRateId;
        return this;
    }

    public Date getRateDate() {
        return rateDate;
    }

    public OpenExchangeRateDTO setRateDate(Date rateDate) {
        this.rateDate = rateDate;
        return this;
    }

    public String getRateTypeCode() {
        return rateTypeCode;
    }

    public OpenExchangeRateDTO setRateTypeCode(String rateTypeCode) {
        this.rateTypeCode = rateTypeCode;
        return this;
    }

    public String getRateTypeName() {
        return rateTypeName;
    }

    public OpenExchangeRateDTO setRateTypeName(String rateTypeName) {
        this.rateTypeName = rateTypeName;
        return this;
    }

    public String getFromCurrencyCode() {
        return fromCurrencyCode;
    }

    public OpenExchangeRateDTO setFromCurrencyCode(String fromCurrencyCode) {
        this.fromCurrencyCode = fromCurrencyCode;
        return this;
    }

    public String getFromCurrencyName() {
        return fromCurrencyName;
    }

    public OpenExchangeRateDTO setFromCurrencyName(String fromCurrencyName) {
        this.fromCurrencyName = fromCurrencyName;
        return this;
    }

    public String getToCurrencyCode() {
        return toCurrencyCode;
    }

    public OpenExchangeRateDTO setToCurrencyCode(String toCurrencyCode) {
        this.toCurrencyCode = toCurrencyCode;
        return this;
    }

    public String getToCurrencyName() {
        return toCurrencyName;
    }

    public OpenExchangeRateDTO setToCurrencyName(String toCurrencyName) {
        this.toCurrencyName = toCurrencyName;
        return this;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public OpenExchangeRateDTO setTenantId(Long tenantId) {
        this.tenantId = tenantId;
        return this;
    }

    public BigDecimal getRate() {
        return rate;
    }

    public OpenExchangeRateDTO setRate(BigDecimal rate) {
        this.rate = rate;
        return this;
    }

    public Date getStartDate() {
        return startDate;
    }

    public OpenExchangeRateDTO setStartDate(Date startDate) {
        this.startDate = startDate;
        return this;
    }

    public Date getEndDate() {
        return endDate;
    }

    public OpenExchangeRateDTO setEndDate(Date endDate) {
        this.endDate = endDate;
        return this;
    }

    public Integer getEnabledFlag() {
        return enabledFlag;
    }

    public OpenExchangeRateDTO setEnabledFlag(Integer enabledFlag) {
        this.enabledFlag = enabledFlag;
        return this;
    }

    /**
     * The quantity accessors sit at the end but behave like every other getter and chained setter.
     */
    public BigDecimal getCurrencyNumber() {
        return currencyNumber;
    }

    public OpenExchangeRateDTO setCurrencyNumber(BigDecimal currencyNumber) {
        this.currencyNumber = currencyNumber;
        return this;
    }

    public BigDecimal getExchangeNumber() {
        return exchangeNumber;
    }

    public OpenExchangeRateDTO setExchangeNumber(BigDecimal exchangeNumber) {
        this.exchangeNumber = exchangeNumber;
        return this;
    }
}
