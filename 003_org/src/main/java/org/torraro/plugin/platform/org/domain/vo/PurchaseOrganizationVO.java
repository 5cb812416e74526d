/*
 * Holds one purchase-organization record: the external system code, the external organization id
 * and code, a data version, and the local code, name, source and enabled flag. Each is a plain
 * get/set property with no validation or defaults. It extends ItfBaseBO without overriding any of
 * its error or key accessors, so that state stays with the base type. Only toString is overridden.
 */
package org.torraro.plugin.platform.org.domain.vo;

import io.swagger.annotations.ApiModelProperty;

import org.torraro.plugin.platform.org.domain.bo.ItfBaseBO;

public class PurchaseOrganizationVO extends ItfBaseBO {

    @ApiModelProperty("外部系统代码")
    private String externalSystemCode;

    /**
     * A String here, while the field of the same name in PurchaseAgentVO is a Long, so copying
     * between the two classes needs an explicit conversion.
     */
    @ApiModelProperty("外部系统库存组织ID")
    private String esOrganizationId;

    @ApiModelProperty("外部系统库存组织编码")
    private String esOrganizationCode;

    @ApiModelProperty("数据版本号")
    private Long dataVersion;

    /**
     * Unannotated and boxed: every one is null until set, including enabledFlag, so unboxing an
     * unset flag throws NullPointerException.
     */
    private String organizationCode;
    private String organizationName;
    private String sourceCode;
    private Integer enabledFlag;

    public String getExternalSystemCode() {
        return externalSystemCode;
    }

    public void setExternalSystemCode(String externalSystemCode) {
        this.externalSystemCode = externalSystemCode;
    }

    public String getEsOrganizationId() {
        return esOrganizationId;
    }

    public void setEsOrganizationId(String esOrganizationId) {
        this.esOrganizationId = esOrganizationId;
    }

    public String getEsOrganizationCode() {
        return esOrganizationCode;
    }

    public void setEsOrganizationCode(String esOrganizationCode) {
        this.esOrganizationCode = esOrganizationCode;
    }

    public Long getDataVersion() {
        return dataVersion;
    }

    public void setDataVersion(Long dataVersion) {
        this.dataVersion = dataVersion;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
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
        // Prints the eight own fields in declaration order and does not append super.toString(),
        // so inherited state is left out; an unset organizationName shows as
        // organizationName='null'.
        return "InvOrganizationVO{" +
                ", externalSystemCode='" + externalSystemCode + '\'' +
                ", esOrganizationId=" + esOrganizationId +
                ", esOrganizationCode='" + esOrganizationCode + '\'' +
                ", dataVersion=" + dataVersion +
                ", organizationCode=" + organizationCode +
                ", organizationName='" + organizationName + '\'' +
                ", sourceCode='" + sourceCode + '\'' +
                ", enabledFlag='" + enabledFlag + '}';
    }
}
