/*
 * Links one local unit (uomId) to a unit of an external system, in table hpfm_uom_es: it holds the
 * system code, the external unit's id and code, and the external data version. init copies the
 * three external keys in one call and leaves uomId, dataVersion and the generated key to the
 * setters, so a caller must set uomId separately before the row refers to a local unit. Unlike
 * Uom, none of its ids is marked @Encrypt.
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

/**
 * <p>
 * 计量单位关联表
 * </p>
 */
@ApiModel("计量单位关联表")
@VersionAudit
@ModifyAudit
@Table(name = "hpfm_uom_es")
public class UomEs extends AuditDomain {

    public static final String FIELD_UOM_ES_ID = "uomEsId";
    public static final String FIELD_EXTERNAL_SYSTEM_CODE = "externalSystemCode";
    public static final String FIELD_UOM_ID = "uomId";
    public static final String FIELD_ES_UOM_ID = "esUomId";
    public static final String FIELD_ES_UOM_CODE = "esUomCode";
    public static final String FIELD_DATA_VERSION = "dataVersion";

    @ApiModelProperty("表ID，主键，供其他表做外键")
    @Id
    @GeneratedValue
    private Long uomEsId;

    @ApiModelProperty(value = "外部系统代码")
    private String externalSystemCode;

    @ApiModelProperty(value = "计量单位id")
    private Long uomId;

    @ApiModelProperty(value = "erp计量单位id")
    private Long esUomId;

    @ApiModelProperty(value = "erp计量单位代码")
    private String esUomCode;

    /**
     * Also listed as FIELD_DATA_VERSION, so conditions can match or order on it by name; init does
     * not set it.
     */
    @ApiModelProperty(value = "erp数据版本号")
    private Long dataVersion;

    /**
     * 初始化外部系统相关字段
     */
    public void init(String esUomCode, Long esUomId, String externalSystemCode) {
        // The parameters run code, id, system while the fields are declared system, id, code, and
        // the two String arguments can be swapped without a compile error, so pass them by
        // matching names, e.g. init(vo.getEsUomCode(), vo.getEsUomId(),
        // vo.getExternalSystemCode()).
        this.esUomCode = esUomCode;
        this.esUomId = esUomId;
        this.externalSystemCode = externalSystemCode;
    }

    public Long getUomEsId() {
        return uomEsId;
    }

    public void setUomEsId(Long uomEsId) {
        this.uomEsId = uomEsId;
    }

    public String getExternalSystemCode() {
        return externalSystemCode;
    }

    public void setExternalSystemCode(String externalSystemCode) {
        this.externalSystemCode = externalSystemCode;
    }

    public Long getUomId() {
        return uomId;
    }

    public void setUomId(Long uomId) {
        this.uomId = uomId;
    }

    public Long getEsUomId() {
        return esUomId;
    }

    public void setEsUomId(Long esUomId) {
        this.esUomId = esUomId;
    }

    public String getEsUomCode() {
        return esUomCode;
    }

    public void setEsUomCode(String esUomCode) {
        this.esUomCode = esUomCode;
    }

    public Long getDataVersion() {
        return dataVersion;
    }

    public void setDataVersion(Long dataVersion) {
        this.dataVersion = dataVersion;
    }
}
