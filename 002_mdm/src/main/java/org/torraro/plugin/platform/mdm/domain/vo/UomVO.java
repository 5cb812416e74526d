/*
 * Carries one unit of measure as an interface row: the external system code, the external unit's
 * id and code, and a data version, followed by the same five unit fields as Uom without its key.
 * It has no persistence or validation annotations, so a blank code or a name over 120 characters
 * passes here even though Uom's constraints reject it.
 */
package org.torraro.plugin.platform.mdm.domain.vo;

import io.swagger.annotations.ApiModelProperty;

import org.torraro.plugin.platform.mdm.domain.bo.ItfBaseBO;

/**
 * Interface row for one unit of measure: the external keys, the data version and the unit fields.
 */
public class UomVO extends ItfBaseBO {

    /**
     * These four fields share their names with UomEs's, so init(getEsUomCode(), getEsUomId(),
     * getExternalSystemCode()) or a copy by property name fills a UomEs from this row.
     */
    @ApiModelProperty("外部系统代码")
    private String externalSystemCode;
    @ApiModelProperty("erp计量单位id")
    private Long esUomId;
    @ApiModelProperty("erp计量单位代码")
    private String esUomCode;
    @ApiModelProperty("erp数据版本号")
    private Long dataVersion;

    /**
     * These five share names and types with Uom's fields, so a copy by property name fills every
     * unit field except uomId; dataVersion has no counterpart on Uom.
     */
    private Long tenantId;
    private String uomCode;
    private String uomName;
    private String uomTypeCode;
    private Integer enabledFlag;

    public String getExternalSystemCode() {
        return externalSystemCode;
    }

    public void setExternalSystemCode(String externalSystemCode) {
        this.externalSystemCode = externalSystemCode;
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
