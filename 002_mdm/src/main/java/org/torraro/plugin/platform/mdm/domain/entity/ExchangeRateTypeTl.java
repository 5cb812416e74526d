/*
 * Maps hpfm_exchange_rate_type_tl, with one translated type name per rate type and language.
 */
package org.torraro.plugin.platform.mdm.domain.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 汇率类型多语言
 */
@ApiModel("汇率类型多语言")
@Table(name = "hpfm_exchange_rate_type_tl")
public class ExchangeRateTypeTl {

    /**
     * The constants cover only the two key fields.
     */
    public static final String FIELD_RATE_TYPE_ID = "rateTypeId";
    public static final String FIELD_LANG = "lang";

    /**
     * Forms the composite key together with lang, so each type has at most one name per language.
     */
    @ApiModelProperty("汇率类型ID")
    @Id
    private Long rateTypeId;

    @ApiModelProperty("语言")
    @Id
    private String lang;

    @ApiModelProperty("汇率类型名称")
    private String typeName;

    public Long getRateTypeId() {
        return rateTypeId;
    }

    public void setRateTypeId(Long rateTypeId) {
        this.rateTypeId = rateTypeId;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
