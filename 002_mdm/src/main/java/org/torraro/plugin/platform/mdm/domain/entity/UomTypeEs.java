/*
 * Persistent record, mapped to table hpfm_uom_type_es, that pairs a local unit-of-measure type id
 * with the id and code that the same type carries in an external system named by
 * externalSystemCode. It inherits the audit fields of AuditDomain and exposes plain getters and
 * setters with no logic, so the only checks are the validation annotations on the fields.
 */
package org.torraro.plugin.platform.mdm.domain.entity;

import io.pelnetro.mybatis.annotation.ModifyAudit;
import io.pelnetro.mybatis.annotation.VersionAudit;
import io.pelnetro.mybatis.domain.AuditDomain;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * <p>
 * 计量单位类型关联表
 * </p>
 */
@ApiModel("计量单位类型关联表")
@VersionAudit
@ModifyAudit
@Table(name = "hpfm_uom_type_es")
public class UomTypeEs extends AuditDomain {

    /**
     * Property-name strings for building conditions by name; each value must equal its field's
     * name, so renaming a field without its constant breaks those lookups.
     */
    public static final String FIELD_UOM_TYPE_ES_ID = "uomTypeEsId";
    public static final String FIELD_EXTERNAL_SYSTEM_CODE = "externalSystemCode";
    public static final String FIELD_UOM_TYPE_ID = "uomTypeId";
    public static final String FIELD_ES_UOM_TYPE_ID = "esUomTypeId";
    public static final String FIELD_ES_UOM_TYPE_CODE = "esUomTypeCode";
    public static final String FIELD_DATA_VERSION = "dataVersion";

    /**
     * Filled by the key generator on insert rather than by callers.
     */
    @ApiModelProperty("表ID，主键，供其他表做外键")
    @Id
    @GeneratedValue
    private Long uomTypeEsId;

    /**
     * Must be non-blank, and dataVersion non-null, once bean validation runs; the three link
     * fields between them have no constraint and may be null.
     */
    @ApiModelProperty(value = "外部系统代码", required = true)
    @NotBlank
    private String externalSystemCode;

    @ApiModelProperty(value = "hzero计量单位类别id")
    private Long uomTypeId;

    @ApiModelProperty(value = "erp计量单位类别id")
    private Long esUomTypeId;

    @ApiModelProperty(value = "erp计量单位类别代码")
    private String esUomTypeCode;

    @ApiModelProperty(value = "erp数据版本号", required = true)
    @NotNull
    private Long dataVersion;

    public Long getUomTypeEsId() {
        return uomTypeEsId;
    }

    public void setUomTypeEsId(Long uomTypeEsId) {
        this.uomTypeEsId = uomTypeEsId;
    }

    public String getExternalSystemCode() {
        return externalSystemCode;
    }

    public void setExternalSystemCode(String externalSystemCode) {
        this.externalSystemCode = externalSystemCode;
    }

    public Long getUomTypeId() {
        return uomTypeId;
    }

    public void setUomTypeId(Long uomTypeId) {
        this.uomTypeId = uomTypeId;
    }

    public Long getEsUomTypeId() {
        return esUomTypeId;
    }

    public void setEsUomTypeId(Long esUomTypeId) {
        this.esUomTypeId = esUomTypeId;
    }

    public String getEsUomTypeCode() {
        return esUomTypeCode;
    }

    public void setEsUomTypeCode(String esUomTypeCode) {
        this.esUomTypeCode = esUomTypeCode;
    }

    public Long getDataVersion() {
        return dataVersion;
    }

    public void setDataVersion(Long dataVersion) {
        this.dataVersion = dataVersion;
    }

}
