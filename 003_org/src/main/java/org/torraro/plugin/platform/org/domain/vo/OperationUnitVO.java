/*
 * Holds the fields of one operation unit as exchanged with an external system: the external system
 * code, the external id and code, a data version, and the local code, name, source and enabled
 * flag. Each is a plain get/set property with no checks or defaults. It extends ItfBaseBO and
 * overrides only toString, so error state stays with the base type.
 */
package org.torraro.plugin.platform.org.domain.vo;

import io.swagger.annotations.ApiModelProperty;

import org.torraro.plugin.platform.org.domain.bo.ItfBaseBO;

public class OperationUnitVO extends ItfBaseBO {

    @ApiModelProperty("外部系统代码")
    private String externalSystemCode;

    @ApiModelProperty("外部系统实体id")
    private String esOuId;

    @ApiModelProperty("外部系统实体编码")
    private String esOuCode;

    @ApiModelProperty("数据版本")
    private Long dataVersion;

    private String ouCode;
    private String ouName;
    private String sourceCode;
    /**
     * Boxed Integer: null until set, so unboxing an unset flag throws NullPointerException.
     */
    private Integer enabledFlag;

    public String getExternalSystemCode() {
        return externalSystemCode;
    }

    public void setExternalSystemCode(String externalSystemCode) {
        this.externalSystemCode = externalSystemCode;
    }

    public String getEsOuId() {
        return esOuId;
    }

    public void setEsOuId(String esOuId) {
        this.esOuId = esOuId;
    }

    public String getEsOuCode() {
        return esOuCode;
    }

    public void setEsOuCode(String esOuCode) {
        this.esOuCode = esOuCode;
    }

    public Long getDataVersion() {
        return dataVersion;
    }

    public void setDataVersion(Long dataVersion) {
        this.dataVersion = dataVersion;
    }

    public String getOuCode() {
        return ouCode;
    }

    public void setOuCode(String ouCode) {
        this.ouCode = ouCode;
    }

    public String getOuName() {
        return ouName;
    }

    public void setOuName(String ouName) {
        this.ouName = ouName;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    public Integer getEnabledFlag() {
        return enabledFlag;
    }

    public void setEnabledFlag(Integer enabledFlag) {
        this.enabledFlag = enabledFlag;
    }

    @Override
    public String toString() {
        // Lists only this class's eight fields in declaration order and, unlike InventoryVO, does
        // not append super.toString(), so base-class state such as error fields does not appear.
        return "OperationUnitVO{" +
                ", externalSystemCode='" + externalSystemCode + '\'' +
                ", esOuId=" + esOuId +
                ", esOuCode='" + esOuCode + '\'' +
                ", dataVersion=" + dataVersion +
                '\'' + ", ouCode='" + ouCode + '\'' +
                ", ouName='" + ouName + '\'' +
                ", sourceCode='" + sourceCode + '\'' +
                ", enabledFlag='" + enabledFlag + '}';
    }
}
