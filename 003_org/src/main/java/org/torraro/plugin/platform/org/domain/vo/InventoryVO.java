/*
 * Holds one inventory record as exchanged with an external system. It carries the external
 * identifiers as Strings and the local ones as Longs, together with interface bookkeeping such as
 * batch, status, error, retry count and data version. It is a plain mutable bean: each field is
 * written and read only through its accessor pair, with no validation, defaulting or derived
 * values, so callers decide which fields are filled and when. The error accessors override
 * ItfBaseBO's, so code that handles any ItfBaseBO reads and writes this class's own error fields.
 * toString chains to the base representation.
 */
package org.torraro.plugin.platform.org.domain.vo;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import org.torraro.plugin.platform.org.domain.bo.ItfBaseBO;

/**
 * Extends ItfBaseBO so an instance can be passed wherever the shared base type is expected; the
 * four error accessors further down replace the base implementations.
 */
public class InventoryVO extends ItfBaseBO {

    @ApiModelProperty("表ID，主键，供其他表做外键")
    private Long sitfInventoryId;

    @ApiModelProperty("外部系统代码")
    private String externalSystemCode;

    @ApiModelProperty("批次id")
    private Long batchId;

    @ApiModelProperty("数据状态 SITF.DATA_EXECUTE_STATUS NEW/SUCCESS/ERROR")
    private String status;

    @ApiModelProperty("完成标识")
    private Integer finishedFlag;

    @ApiModelProperty("错误标识")
    private Integer errorFlag;

    @ApiModelProperty("错误信息")
    private String errorMessage;

    @ApiModelProperty("错误类别 SITF.ERROR_TYPE  RUNNING_ERROR/BUSINESS_ERROR/MASTER_ERROR 运行时错误，业务数据错误，主数据错误")
    private String errorType;

    @ApiModelProperty("错误次数")
    private Long errorTimes;

    @ApiModelProperty("外部系统库存ID")
    private String esInventoryId;

    @ApiModelProperty("外部系统库存编码")
    private String esInventoryCode;

    @ApiModelProperty("库存名称")
    private String inventoryName;

    @ApiModelProperty("外部系统库存组织ID")
    private String esOrganizationId;

    @ApiModelProperty("外部系统库存组织编码")
    private String esOrganizationCode;

    @ApiModelProperty("erp创建时间")
    private Date erpCreationDate;

    @ApiModelProperty("erp更新时间")
    private Date erpLastUpdateDate;

    @ApiModelProperty("数据来源")
    private String sourceCode;

    @ApiModelProperty("启用标识，默认1")
    private Integer enabledFlag;

    @ApiModelProperty("数据版本号")
    private Long dataVersion;

    @ApiModelProperty("库存编码")
    private String inventoryCode;

    @ApiModelProperty("库存ID")
    private Long organizationId;

    @ApiModelProperty("业务实体ID")
    private Long ouId;

    @ApiModelProperty("外部系统业务实体ID")
    private String esOuId;

    @ApiModelProperty("外部系统业务实体编码")
    private String esOuCode;

    public Long getSitfInventoryId() {
        return sitfInventoryId;
    }

    public void setSitfInventoryId(Long sitfInventoryId) {
        this.sitfInventoryId = sitfInventoryId;
    }

    public String getExternalSystemCode() {
        return externalSystemCode;
    }

    public void setExternalSystemCode(String externalSystemCode) {
        this.externalSystemCode = externalSystemCode;
    }

    public Long getBatchId() {
        return batchId;
    }

    public void setBatchId(Long batchId) {
        this.batchId = batchId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getFinishedFlag() {
        return finishedFlag;
    }

    public void setFinishedFlag(Integer finishedFlag) {
        this.finishedFlag = finishedFlag;
    }

    @Override
    public Integer getErrorFlag() {
        return errorFlag;
    }

    @Override
    public void setErrorFlag(Integer errorFlag) {
        this.errorFlag = errorFlag;
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * errorType is a free String like status, with no check against the categories in its
     * annotation.
     */
    @Override
    public String getErrorType() {
        return errorType;
    }

    @Override
    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    public Long getErrorTimes() {
        return errorTimes;
    }

    public void setErrorTimes(Long errorTimes) {
        this.errorTimes = errorTimes;
    }

    public String getEsInventoryId() {
        return esInventoryId;
    }

    public void setEsInventoryId(String esInventoryId) {
        this.esInventoryId = esInventoryId;
    }

    public String getEsInventoryCode() {
        return esInventoryCode;
    }

    public void setEsInventoryCode(String esInventoryCode) {
        this.esInventoryCode = esInventoryCode;
    }

    public String getInventoryName() {
        return inventoryName;
    }

    public void setInventoryName(String inventoryName) {
        this.inventoryName = inventoryName;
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

    public Date getErpCreationDate() {
        return erpCreationDate;
    }

    public void setErpCreationDate(Date erpCreationDate) {
        this.erpCreationDate = erpCreationDate;
    }

    public Date getErpLastUpdateDate() {
        return erpLastUpdateDate;
    }

    public void setErpLastUpdateDate(Date erpLastUpdateDate) {
        this.erpLastUpdateDate = erpLastUpdateDate;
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

    public Long getDataVersion() {
        return dataVersion;
    }

    public void setDataVersion(Long dataVersion) {
        this.dataVersion = dataVersion;
    }

    public String getInventoryCode() {
        return inventoryCode;
    }

    public void setInventoryCode(String inventoryCode) {
        this.inventoryCode = inventoryCode;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getOuId() {
        return ouId;
    }

    public void setOuId(Long ouId) {
        this.ouId = ouId;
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

    @Override
    public String toString() {
        // Builds one line listing all 24 fields in declaration order, quoting String fields; nulls
        // print as null or 'null', so an unset status shows as status='null'. Dates print through
        // Date.toString. Whatever ItfBaseBO's toString returns is appended after the closing "} ".
        return "InventoryVO{" +
                "sitfInventoryId=" + sitfInventoryId +
                ", externalSystemCode='" + externalSystemCode + '\'' +
                ", batchId=" + batchId +
                ", status='" + status + '\'' +
                ", finishedFlag=" + finishedFlag +
                ", errorFlag=" + errorFlag +
                ", errorMessage='" + errorMessage + '\'' +
                ", errorType='" + errorType + '\'' +
                ", errorTimes=" + errorTimes +
                ", esInventoryId='" + esInventoryId + '\'' +
                ", esInventoryCode='" + esInventoryCode + '\'' +
                ", inventoryName='" + inventoryName + '\'' +
                ", esOrganizationId='" + esOrganizationId + '\'' +
                ", esOrganizationCode='" + esOrganizationCode + '\'' +
                ", erpCreationDate=" + erpCreationDate +
                ", erpLastUpdateDate=" + erpLastUpdateDate +
                ", sourceCode='" + sourceCode + '\'' +
                ", enabledFlag=" + enabledFlag +
                ", dataVersion=" + dataVersion +
                ", inventoryCode='" + inventoryCode + '\'' +
                ", organizationId=" + organizationId +
                ", ouId=" + ouId +
                ", esOuId='" + esOuId + '\'' +
                ", esOuCode='" + esOuCode + '\'' +
                "} " + super.toString();
    }
}
