/*
 * Carries one exchange rate received for synchronisation and converts it into the ExchangeRateDTO
 * that is stored. The conversion adds the tenant and turns the LocalDate rate date into a Date.
 */
package org.torraro.plugin.platform.mdm.api.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * The NotBlank and NotNull constraints take effect only when a caller runs bean validation on the
 * object; rateDate and enabledFlag have no constraint and may be null.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class ExchangeRateSyncDTO {

    /**
     * 汇率日期
     */
    private LocalDate rateDate;
    /**
     * 汇率类型编码
     */
    @NotBlank
    private String rateTypeCode;
    /**
     * 被转换币种编码
     */
    @NotBlank
    private String fromCurrencyCode;
    /**
     * 转换币种编码
     */
    @NotBlank
    private String toCurrencyCode;
    /**
     * 汇率
     */
    @NotNull
    private BigDecimal rate;
    /**
     * 启用标识
     */
    private Integer enabledFlag;

    public LocalDate getRateDate() {
        return rateDate;
    }

    public void setRateDate(LocalDate rateDate) {
        this.rateDate = rateDate;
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


    /**
     * 转为数据库存储的DTO对象
     * @param tenantId 租户ID
     * @return  DTO对象
     */
    public ExchangeRateDTO convertToDTO(Long tenantId){
        // Every field is copied across unchanged except the rate date. tenantId comes only from
        // the argument, because this object has no tenant of its own.
        ExchangeRateDTO exchangeRateDTO = new ExchangeRateDTO();
        exchangeRateDTO.setTenantId(tenantId);
        exchangeRateDTO.setRateTypeCode(this.rateTypeCode);
        exchangeRateDTO.setFromCurrencyCode(this.fromCurrencyCode);
        exchangeRateDTO.setToCurrencyCode(this.toCurrencyCode);
        exchangeRateDTO.setRate(this.rate);
        exchangeRateDTO.setEnabledFlag(this.enabledFlag);
        // A null rate date leaves the target's date unset instead of failing. Otherwise the date
        // becomes midnight at the start of that day in the JVM's default time zone, so the same
        // LocalDate maps to different instants on servers set to different zones.
        if(this.rateDate != null){
            exchangeRateDTO.setRateDate(Date.from(this.getRateDate().atStartOfDay(ZoneId.systemDefault()).toInstant()));
        }
        return exchangeRateDTO;
    }
}
