/*
 * Persistent translation row, mapped to table hpfm_uom_type_tl, holding a unit-of-measure type's
 * name in one language; unlike UomTypeEs it does not extend AuditDomain and has only plain
 * accessors.
 */
package org.torraro.plugin.platform.mdm.domain.entity;

import io.pelnetro.mybatis.annotation.ModifyAudit;
import io.pelnetro.mybatis.annotation.VersionAudit;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.NotBlank;

/**
 * <p>
 * 计量单位类型多语言
 * </p>
 */
@ApiModel("计量单位类型多语言")
@VersionAudit
@ModifyAudit
@Table(name = "hpfm_uom_type_tl")
public class UomTypeTl {

    /**
     * Property-name strings for building conditions; each value must match its field's name
     * exactly.
     */
    public static final String FILED_UOM_TYPE_ID = "uomTypeId";
    public static final String FIELD_LANG = "lang";
    public static final String FILED_UOM_TYPE_NAME = "uomTypeName";

    @ApiModelProperty(value = "计量单位类型ID")
    @Id
    @GeneratedValue
    private Long uomTypeId;

    /**
     * Both lang and uomTypeName must be non-blank when validated, so a translation row needs a
     * language and a name.
     */
    @ApiModelProperty(value = "语言", required = true)
    @NotBlank
    private String lang;

    @ApiModelProperty(value = "计量单位类型名称", required = true)
    @NotBlank
    private String uomTypeName;

    public Long getUomTypeId() {
        return uomTypeId;
    }

    public void setUomTypeId(Long uomTypeId) {
        this.uomTypeId = uomTypeId;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getUomTypeName() {
        return uomTypeName;
    }

    public void setUomTypeName(String uomTypeName) {
        this.uomTypeName = uomTypeName;
    }

}
