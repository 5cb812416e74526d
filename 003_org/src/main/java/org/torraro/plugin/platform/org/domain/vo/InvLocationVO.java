/*
 * Carries one inventory location as a mutable bean in two field groups. The ERP_INTERFACE block
 * holds the location code and name, a numeric inventory id and the source system code. The ES
 * block holds string ids and codes for the location, inventory, organization and operation unit,
 * along with tenant id, data version, source code and enabled flag. No method here converts or
 * copies values between the groups, and toString prints each declared field before appending the
 * text from ItfBaseBO.
 */
package org.torraro.plugin.platform.org.domain.vo;

import org.torraro.plugin.platform.org.domain.bo.ItfBaseBO;

/**
 * A subclass of ItfBaseBO, so the toString output ends with the superclass's own toString text.
 */
public class InvLocationVO extends ItfBaseBO {
    /********************ERP_INTERFACE*********************/
    private String locationCode;//地点代码
    private String locationName;//地点描述
    private Long inventoryId;//inventory_id
    private String externalSystemCode;//来源系统代码
    /********************ERP_INTERFACE*********************/

    /********************ES*********************/
    private String esLocationId;
    private String esLocationCode;
    /**
     * esInventoryId is a String while inventoryId above is a Long, so moving a value between the
     * two groups needs an explicit conversion done elsewhere.
     */
    private String esInventoryId;
    private String esInventoryCode;
    /**
     * The numeric operation unit id; its string id and code in this block are esOuId and esOuCode.
     */
    private Long ouId;//运营单元
    private Long organizationId;//租户
    /**
     * Stored as given; nothing in this class compares or increments it.
     */
    private Long dataVersion;//数据的版本
    private String sourceCode;
    /**
     * Unlike PurchaseOrganization.enabledFlag, nothing here limits this to 0 or 1, and null is
     * allowed.
     */
    private Integer enabledFlag;

    /**
     * String id and code for the organization, set separately from the numeric organizationId.
     */
    private String esOrganizationId;
    private String esOrganizationCode;
    private String esOuId;
    private String esOuCode;
    /********************ES*********************/

    public String getLocationCode() {
        return locationCode;
    }

    /**
     * Setters here return void, so unlike PurchaseOrganization they cannot be chained, and they
     * store values with no checks.
     */
    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public Long getInventoryId() {
        return inventoryId;
    }

    public void setInventoryId(Long inventoryId) {
        this.inventoryId = inventoryId;
    }

    public String getExternalSystemCode() {
        return externalSystemCode;
    }

    public void setExternalSystemCode(String externalSystemCode) {
        this.externalSystemCode = externalSystemCode;
    }

    public String getEsLocationId() {
        return esLocationId;
    }

    public void setEsLocationId(String esLocationId) {
        this.esLocationId = esLocationId;
    }

    public String getEsLocationCode() {
        return esLocationCode;
    }

    public void setEsLocationCode(String esLocationCode) {
        this.esLocationCode = esLocationCode;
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

    public Long getOuId() {
        return ouId;
    }

    public void setOuId(Long ouId) {
        this.ouId = ouId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getDataVersion() {
        return dataVersion;
    }

    public void setDataVersion(Long dataVersion) {
        this.dataVersion = dataVersion;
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
        // String fields print inside single quotes and numbers print bare, so a null name shows as
        // 'null' while a null id shows as null. For example, locationCode "L1" and inventoryId 9
        // give "InvLocationVO{locationCode='L1', locationName='null', inventoryId=9, ..." followed
        // by "} " and the superclass text. A new field appears here only if it is added to this
        // method.
        return "InvLocationVO{" +
                "locationCode='" + locationCode + '\'' +
                ", locationName='" + locationName + '\'' +
                ", inventoryId=" + inventoryId +
                ", externalSystemCode='" + externalSystemCode + '\'' +
                ", esLocationId='" + esLocationId + '\'' +
                ", esLocationCode='" + esLocationCode + '\'' +
                ", esInventoryId='" + esInventoryId + '\'' +
                ", esInventoryCode='" + esInventoryCode + '\'' +
                ", ouId=" + ouId +
                ", organizationId=" + organizationId +
                ", dataVersion=" + dataVersion +
                ", sourceCode='" + sourceCode + '\'' +
                ", enabledFlag=" + enabledFlag +
                ", esOrganizationId='" + esOrganizationId + '\'' +
                ", esOrganizationCode='" + esOrganizationCode + '\'' +
                ", esOuId='" + esOuId + '\'' +
                ", esOuCode='" + esOuCode + '\'' +
                "} " + super.toString();
    }
}
