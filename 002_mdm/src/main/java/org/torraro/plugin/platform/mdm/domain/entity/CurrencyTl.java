/*
 * Maps hpfm_currency_tl, with one row per currency and language holding the translated currency
 * name.
 */
package org.torraro.plugin.platform.mdm.domain.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 币种信息多语言
 */
@ApiModel("币种信息多语言")
@Table(name = "hpfm_currency_tl")
public class CurrencyTl {

    /**
     * Property names for condition builders; they cover only the two key fields.
     */
    public static final String FIELD_CURRENCY_ID = "currencyId";
    public static final String FIELD_LANG = "lang";

    /**
     * Composite key with lang, so a currency has at most one name per language.
     */
    @ApiModelProperty("币种ID")
    @Id
    private Long currencyId;

    @ApiModelProperty("语言")
    @Id
    private String lang;

    @ApiModelProperty("币种名称")
    private String currencyName;

    public Long getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(Long currencyId) {
        this.currencyId = currencyId;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }
}
