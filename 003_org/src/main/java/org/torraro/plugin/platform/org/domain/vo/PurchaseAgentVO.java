/*
 * Holds one purchase-agent record: local ids, agent code, name, contact and user, the external ids
 * and codes, a data version, and interface error state. Besides plain accessors it overrides
 * ItfBaseBO's tenant, sitfPkId and error accessors, so those values live in this class's own
 * fields and base-type code reaches them through dispatch. setResultMessage copies the error state
 * and sitfPkId from one instance onto any ItfBaseBO. Fields are declared in two groups around the
 * tenant accessors, which has no effect on behaviour.
 */
package org.torraro.plugin.platform.org.domain.vo;

import io.swagger.annotations.ApiModelProperty;

import org.torraro.plugin.platform.org.domain.bo.ItfBaseBO;

public class PurchaseAgentVO extends ItfBaseBO {

    /**
     * tenantId and sitfPkId back the overridden ItfBaseBO accessors below, so base-class code
     * calling getTenantId or getSitfPkId on this object reads these fields.
     */
    private Long tenantId;
    private Long sitfPkId;
    private Long purchaseOrgId;
    private String purchaseAgentCode;
    private String purchaseAgentName;
    private String contactInfo;
    private Long userId;
    private String sourceCode;
    private Integer enabledFlag;
    private String esPurchaseAgentId;
    private String esPurchaseOrgId;
    private String esPurchaseOrgCode;
    /**
     * Kept separate from sitfPkId: setResultMessage copies only sitfPkId, so this value is never
     * carried to the target object.
     */
    private Long sitfAgentId;

    public Long getSitfAgentId() {
        return sitfAgentId;
    }

    public void setSitfAgentId(Long sitfAgentId) {
        this.sitfAgentId = sitfAgentId;
    }


    /**
     * The override means an ItfBaseBO reference to this object returns this field, not any tenant
     * value held by the base type.
     */
    @Override
    public Long getTenantId() {
        return tenantId;
    }

    @Override
    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }


    /**
     * Declared after methods, which Java allows; with no initializers, declaration order changes
     * nothing. The required=true on externalSystemCode and dataVersion below only marks them in
     * API documentation; nothing in this class rejects null. esOrganizationId below is a Long,
     * while esPurchaseOrgId and esPurchaseAgentId are Strings.
     */
    @ApiModelProperty("外部系统采购员编码")
    private String esPurchaseAgentCode;

    /**
     * 外部系统代码
     */
    @ApiModelProperty(value = "外部系统代码", required = true)
    private String externalSystemCode;

    /**
     * 外部系统库存组织ID
     */
    @ApiModelProperty("外部系统库存组织ID")
    private Long esOrganizationId;

    /**
     * 外部系统库存组织编码
     */
    @ApiModelProperty("外部系统库存组织编码")
    private String esOrganizationCode;

    /**
     * 数据版本号
     */
    @ApiModelProperty(value = "数据版本号", required = true)
    private Long dataVersion;


    /**
     * 错误标识
     */
    private Integer errorFlag;

    /**
     * 错误信息
     */
    private String errorMessage;

    /**
     * 错误类别
     */
    private String errorType;

    public String getExternalSystemCode() {
        return externalSystemCode;
    }

    public void setExternalSystemCode(String externalSystemCode) {
        this.externalSystemCode = externalSystemCode;
    }

    public Long getEsOrganizationId() {
        return esOrganizationId;
    }

    public void setEsOrganizationId(Long esOrganizationId) {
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

    public String getEsPurchaseOrgId() {
        return esPurchaseOrgId;
    }

    public void setEsPurchaseOrgId(String esPurchaseOrgId) {
        this.esPurchaseOrgId = esPurchaseOrgId;
    }

    public String getEsPurchaseOrgCode() {
        return esPurchaseOrgCode;
    }

    public void setEsPurchaseOrgCode(String esPurchaseOrgCode) {
        this.esPurchaseOrgCode = esPurchaseOrgCode;
    }

    public String getEsPurchaseAgentId() {
        return esPurchaseAgentId;
    }

    public void setEsPurchaseAgentId(String esPurchaseAgentId) {
        this.esPurchaseAgentId = esPurchaseAgentId;
    }

    public Long getPurchaseOrgId() {
        return purchaseOrgId;
    }

    public void setPurchaseOrgId(Long purchaseOrgId) {
        this.purchaseOrgId = purchaseOrgId;
    }

    public String getPurchaseAgentCode() {
        return purchaseAgentCode;
    }

    public void setPurchaseAgentCode(String purchaseAgentCode) {
        this.purchaseAgentCode = purchaseAgentCode;
    }

    public String getPurchaseAgentName() {
        return purchaseAgentName;
    }

    public void setPurchaseAgentName(String purchaseAgentName) {
        this.purchaseAgentName = purchaseAgentName;
    }

    public String getContactInfo() {
        return contactInfo;
    }

    public void setContactInfo(String contactInfo) {
        this.contactInfo = contactInfo;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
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

    /**
     * The error accessors, like the tenant and sitfPkId ones, store their values only in this
     * class's fields, which is what setResultMessage reads through.
     */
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

    @Override
    public String getErrorType() {
        return errorType;
    }

    @Override
    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    @Override
    public Long getSitfPkId() {
        return sitfPkId;
    }

    @Override
    public void setSitfPkId(Long sitfPkId) {
        this.sitfPkId = sitfPkId;
    }

    public String getEsPurchaseAgentCode() {
        return esPurchaseAgentCode;
    }

    public void setEsPurchaseAgentCode(String esPurchaseAgentCode) {
        this.esPurchaseAgentCode = esPurchaseAgentCode;
    }

    /**
     * Reads from the purchaseAgentVO argument, not from this, so a.setResultMessage(b, dto) copies
     * b's values. It writes through dto's own setters and returns the same dto for chaining. If b
     * has errorFlag 1, errorMessage "m" and sitfPkId 42, dto ends with 1, "m" and 42, and its
     * other fields are untouched. A null argument throws NullPointerException at the first call.
     */
    public ItfBaseBO setResultMessage(PurchaseAgentVO purchaseAgentVO, ItfBaseBO bizBaseDTO) {
        // Each copy overwrites unconditionally, so a null on the source clears the matching value
        // on the target.
        bizBaseDTO.setErrorFlag(purchaseAgentVO.getErrorFlag());
        bizBaseDTO.setErrorMessage(purchaseAgentVO.getErrorMessage());
        bizBaseDTO.setErrorType(purchaseAgentVO.getErrorType());
        bizBaseDTO.setSitfPkId(purchaseAgentVO.getSitfPkId());
        return bizBaseDTO;
    }

    @Override
    public String toString() {
        // Lists all 21 own fields, including contactInfo and userId, with String fields quoted;
        // nulls print as null or 'null'. The base representation is appended after "} ".
        return "PurchaseAgentVO{" +
                "tenantId=" + tenantId +
                ", sitfPkId=" + sitfPkId +
                ", purchaseOrgId=" + purchaseOrgId +
                ", purchaseAgentCode='" + purchaseAgentCode + '\'' +
                ", purchaseAgentName='" + purchaseAgentName + '\'' +
                ", contactInfo='" + contactInfo + '\'' +
                ", userId=" + userId +
                ", sourceCode='" + sourceCode + '\'' +
                ", enabledFlag=" + enabledFlag +
                ", esPurchaseAgentId='" + esPurchaseAgentId + '\'' +
                ", esPurchaseOrgId='" + esPurchaseOrgId + '\'' +
                ", esPurchaseOrgCode='" + esPurchaseOrgCode + '\'' +
                ", sitfAgentId=" + sitfAgentId +
                ", esPurchaseAgentCode='" + esPurchaseAgentCode + '\'' +
                ", externalSystemCode='" + externalSystemCode + '\'' +
                ", esOrganizationId=" + esOrganizationId +
                ", esOrganizationCode='" + esOrganizationCode + '\'' +
                ", dataVersion=" + dataVersion +
                ", errorFlag=" + errorFlag +
                ", errorMessage='" + errorMessage + '\'' +
                ", errorType='" + errorType + '\'' +
                "} " + super.toString();
    }
}
