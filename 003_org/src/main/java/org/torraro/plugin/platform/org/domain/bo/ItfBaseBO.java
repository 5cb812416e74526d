/*
 * Holds the outcome of one record from an external-system sync: the record's tenant, its interface
 * row key and, on failure, a flag, message and type. It has only getters, setters and a toString
 * that prints every field.
 */
package org.torraro.plugin.platform.org.domain.bo;

/**
 * Result of one record received from an external system: its tenant, its interface row key and,
 * when it failed, the error flag, message and type.
 */
public class ItfBaseBO {

    private Long tenantId;
    private Long sitfPkId;
    /**
     * The tests show 0 for a saved record and 1 for a failed one.
     */
    private Integer errorFlag;
    private String errorMessage;
    /**
     * The tests show "BUSINESS_ERROR" when a record is refused for a repeated code.
     */
    private String errorType;

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public Long getSitfPkId() {
        return sitfPkId;
    }

    public void setSitfPkId(Long sitfPkId) {
        this.sitfPkId = sitfPkId;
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

    public String getErrorType() {
        return errorType;
    }

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    @Override
    public String toString() {
        return "ItfBaseBO{" +
                "tenantId=" + tenantId +
                ", sitfPkId=" + sitfPkId +
                ", errorFlag=" + errorFlag +
                ", errorMessage='" + errorMessage + '\'' +
                ", errorType='" + errorType + '\'' +
                '}';
    }
}
