/*
 * Holds one unit of measure of hpfm_uom: tenant, code, name, type code and enabled flag behind a
 * generated key. The name is the one field marked @MultiLanguageField, and UomTl keeps a uomName
 * for each uomId and lang pair. Code and name must be non-blank and within their @Size bounds
 * before validation passes.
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
 * 计量单位定义
 */
@ApiModel("计量单位定义")
@VersionAudit
@ModifyAudit
@MultiLanguage
@Table(name = "hpfm_uom")
public class Uom extends AuditDomain {

    public static final String FIELD_UOM_ID = "uomId";
    public static final String FIELD_TENANT_ID = "tenantId";
    public static final String FIELD_UOM_CODE = "uomCode";
    public static final String FIELD_UOM_NAME = "uomName";
    public static final String FIELD_UOM_TYPE_CODE = "uomTypeCode";
    public static final String FIELD_ENABLED_FLAG = "enabledFlag";

    @ApiModelProperty("计量单位ID")
    @Id
    @GeneratedValue
    @Encrypt
    private Long uomId;

    @ApiModelProperty(value = "租户ID")
    private Long tenantId;

    @ApiModelProperty(value = "计量单位代码", required = true)
    @NotBlank
    @Size(max = 30)
    private String uomCode;

    @ApiModelProperty(value = "计量单位名称", required = true)
    @NotBlank
    @Size(max = 120)
    @MultiLanguageField
    private String uomName;

    /**
     * Bounded at 30 like UomType.uomTypeCode, so any type code that fits there fits here; unlike
     * uomCode it may be null or blank.
     */
    @ApiModelProperty(value = "计量单位类型代码")
    @Size(max = 30)
    private String uomTypeCode;

    /**
     * An Integer, so it may be null as well as hold a flag value; no constraint checks it.
     */
    @ApiModelProperty(value = "启用标识")
    private Integer enabledFlag;

    public Long getUomId() {
        return uomId;
    }

    public void setUomId(Long uomId) {
        this.uomId = uomId;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public String getUomCode() {
        return uomCode;
    }

    public void setUomCode(String uomCode) {
        this.uomCode = uomCode;
    }

    public String getUomName() {
        return uomName;
    }

    public void setUomName(String uomName) {
        this.uomName = uomName;
    }

    public String getUomTypeCode() {
        return uomTypeCode;
    }

    public void setUomTypeCode(String uomTypeCode) {
        this.uomTypeCode = uomTypeCode;
    }

    public Integer getEnabledFlag() {
        return enabledFlag;
    }

    public void setEnabledFlag(Integer enabledFlag) {
        this.enabledFlag = enabledFlag;
    }
}
