/*
 * Holds one unit-of-measure type of hpfm_uom_type: tenant, type code, type name, the code of its
 * base unit and an enabled flag behind a generated key. The layout repeats Uom's: the name is the
 * @MultiLanguageField, code and name are @NotBlank, and every String is bounded by @Size.
 * UomTypeVO extends this class with transient interface fields.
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
import javax.validation.constraints.Size;

import org.torraro.starter.keyencrypt.core.Encrypt;

/**
 * 计量单位类型
 */
@ApiModel("计量单位类型")
@VersionAudit
@ModifyAudit
@MultiLanguage
@Table(name = "hpfm_uom_type")
public class UomType extends AuditDomain {

    public static final String FIELD_UOM_TYPE_ID = "uomTypeId";
    public static final String FIELD_TENANT_ID = "tenantId";
    public static final String FIELD_UOM_TYPE_CODE = "uomTypeCode";
    public static final String FIELD_UOM_TYPE_NAME = "uomTypeName";
    public static final String FIELD_BASE_UOM_CODE = "baseUomCode";
    public static final String FIELD_ENABLED_FLAG = "enabledFlag";

    @ApiModelProperty("计量单位类型ID")
    @Id
    @GeneratedValue
    @Encrypt
    private Long uomTypeId;

    @ApiModelProperty(value = "租户ID")
    private Long tenantId;

    /**
     * Same 30-character bound as Uom.uomTypeCode, so every valid type code can be stored on a
     * unit; widening one bound without the other would let a type code be longer than a unit
     * accepts.
     */
    @ApiModelProperty(value = "计量单位类型代码", required = true)
    @NotBlank
    @Size(max = 30)
    private String uomTypeCode;

    @ApiModelProperty(value = "计量单位类型名称", required = true)
    @NotBlank
    @Size(max = 120)
    @MultiLanguageField
    private String uomTypeName;

    /**
     * Bounded at 30 like Uom.uomCode, so any valid unit code fits; it may be null, and nothing in
     * this class checks that a unit with this code exists.
     */
    @ApiModelProperty(value = "基准计量单位代码")
    @Size(max = 30)
    private String baseUomCode;

    /**
     * Like Uom.enabledFlag, an unconstrained Integer that may be null.
     */
    @ApiModelProperty(value = "启用标识")
    private Integer enabledFlag;

    public Long getUomTypeId() {
        return uomTypeId;
    }

    public void setUomTypeId(Long uomTypeId) {
        this.uomTypeId = uomTypeId;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public String getUomTypeCode() {
        return uomTypeCode;
    }

    public void setUomTypeCode(String uomTypeCode) {
        this.uomTypeCode = uomTypeCode;
    }

    public String getUomTypeName() {
        return uomTypeName;
    }

    public void setUomTypeName(String uomTypeName) {
        this.uomTypeName = uomTypeName;
    }

    public String getBaseUomCode() {
        return baseUomCode;
    }

    public void setBaseUomCode(String baseUomCode) {
        this.baseUomCode = baseUomCode;
    }

    public Integer getEnabledFlag() {
        return enabledFlag;
    }

    public void setEnabledFlag(Integer enabledFlag) {
        this.enabledFlag = enabledFlag;
    }
}
