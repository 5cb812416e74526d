/*
 * Carries a UomType plus what one interface exchange needs: the external keys and data version
 * going in, and an error flag and message coming out. The base fields keep UomType's annotations,
 * so the same validation applies to a row received this way.
 */
package org.torraro.plugin.platform.mdm.domain.vo;

import io.swagger.annotations.ApiModelProperty;

import javax.persistence.Transient;

import org.torraro.plugin.platform.mdm.domain.entity.UomType;

/**
 * Interface row for one unit type. It is a UomType, so it is saved as one; the external keys,
 * the data version and the outcome fields are not columns of the type table.
 */
public class UomTypeVO extends UomType {

    @Transient
    @ApiModelProperty("外部系统代码")
    private String externalSystemCode;
    /**
     * Named esUomTypeId and esUomTypeCode, not esUomId and esUomCode as on UomEs, so values cannot
     * be copied between the two by matching property names.
     */
    @Transient
    @ApiModelProperty("erp计量单位类别id")
    private Long esUomTypeId;
    @Transient
    @ApiModelProperty("erp计量单位类别代码")
    private String esUomTypeCode;
    @Transient
    @ApiModelProperty("erp数据版本号")
    private Long dataVersion;
    @Transient
    private Integer errorFlag;
    @Transient
    private String errorMessage;

    public String getExternalSystemCode() {
        return externalSystemCode;
    }

    public void setExternalSystemCode(String externalSystemCode) {
        this.externalSystemCode = externalSystemCode;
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

    public Integer getErrorFlag() {
        return errorFlag;
    }

    public void setErrorFlag(Integer errorFlag) {
        this.errorFlag = errorFlag;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
