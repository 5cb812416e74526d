/*
 * Tax master-data bean that pairs a local tax code, description and rate with a cloud-side code,
 * description and rate, plus tenant, enabled flag and version number. It has no JsonInclude
 * setting, so null fields are serialized as nulls. Its own objectVersionNumber field backs the
 * overridden version accessors, and toString leaves out the AuditDomain fields.
 */
package org.torraro.plugin.platform.mdm.api.dto;

import io.pelnetro.mybatis.domain.AuditDomain;

public class TaxDTO extends AuditDomain {

    private Long taxId;

    private Long tenantId;

    private String taxCode;

    private String description;

    /**
     * Both this rate and cloudTaxRate are Long, so they can hold only whole numbers; a fractional
     * percentage cannot be stored here.
     */
    private Long taxRate;

    private String cloudTaxCode;

    private String cloudDescription;

    private Long cloudTaxRate;

    /**
     * Boxed Integer, so "not given" (null) is distinct from any flag value.
     */
    private Integer enabledFlag;

    /**
     * Backs the overridden getter and setter below, so any code that reads or writes the version
     * through these methods uses this field rather than any state AuditDomain keeps.
     */
    private Long objectVersionNumber;

    public Long getTaxId() {
        return taxId;
    }

    public void setTaxId(Long taxId) {
        this.taxId = taxId;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Long getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(Long taxRate) {
        this.taxRate = taxRate;
    }

    public String getCloudTaxCode() {
        return cloudTaxCode;
    }

    public void setCloudTaxCode(String cloudTaxCode) {
        this.cloudTaxCode = cloudTaxCode;
    }

    public String getCloudDescription() {
        return cloudDescription;
    }

    public void setCloudDescription(String cloudDescription) {
        this.cloudDescription = cloudDescription;
    }

    public Long getCloudTaxRate() {
        return cloudTaxRate;
    }

    public void setCloudTaxRate(Long cloudTaxRate) {
        this.cloudTaxRate = cloudTaxRate;
    }

    public Integer getEnabledFlag() {
        return enabledFlag;
    }

    public void setEnabledFlag(Integer enabledFlag) {
        this.enabledFlag = enabledFlag;
    }

    @Override
    public Long getObjectVersionNumber() {
        return objectVersionNumber;
    }

    @Override
    public void setObjectVersionNumber(Long objectVersionNumber) {
        this.objectVersionNumber = objectVersionNumber;
    }

    @Override
    public String toString() {
        // The string ends at '}' without super.toString(), so audit data from AuditDomain is not
        // printed.
        return "TaxDTO{" +
                "taxId=" + taxId +
                ", tenantId=" + tenantId +
                ", taxCode='" + taxCode + '\'' +
                ", description='" + description + '\'' +
                ", taxRate=" + taxRate +
                ", cloudTaxCode='" + cloudTaxCode + '\'' +
                ", cloudDescription='" + cloudDescription + '\'' +
                ", cloudTaxRate=" + cloudTaxRate +
                ", enabledFlag=" + enabledFlag +
                ", objectVersionNumber=" + objectVersionNumber +
                '}';
    }
}
