/*
 * Holds one language's name for one unit: uomId and lang together form the key of hpfm_uom_tl, so
 * a unit has at most one row per language. uomId carries @Encrypt like Uom.uomId. uomName here has
 * no @Size bound, while Uom caps the name at 120 characters.
 */
package org.torraro.plugin.platform.mdm.domain.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.persistence.Id;
import javax.persistence.Table;

import org.torraro.starter.keyencrypt.core.Encrypt;

/**
 * 计量单位定义多语言
 */
@ApiModel("计量单位定义多语言")
@Table(name = "hpfm_uom_tl")
public class UomTl {

    public static final String FIELD_UOM_ID = "uomId";
    public static final String FIELD_LANG = "lang";
    public static final String FIELD_UOM_NAME = "uomName";

    @ApiModelProperty(value = "计量单位ID")
    @Id
    @Encrypt
    private Long uomId;

    @ApiModelProperty(value = "语言")
    @Id
    private String lang;

    @ApiModelProperty(value = "计量单位名称")
    private String uomName;

    public Long getUomId() {
        return uomId;
    }

    public void setUomId(Long uomId) {
        this.uomId = uomId;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getUomName() {
        return uomName;
    }

    public void setUomName(String uomName) {
        this.uomName = uomName;
    }
}
