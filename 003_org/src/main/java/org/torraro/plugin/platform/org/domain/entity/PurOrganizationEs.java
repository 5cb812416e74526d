/*
 * Entity for the table hpfm_pur_organization_es. Each row ties a platform purchase organization to
 * the external system's id and code for it, and stores the data version last taken from that
 * system. The tests look up a row by externalSystemCode and esPurchaseOrgId, then read
 * purchaseOrgId to load the organization it points at. They check that dataVersion rises with a
 * newer record and stays the same when an older one arrives.
 */
package org.torraro.plugin.platform.org.domain.entity;

import io.pelnetro.mybatis.annotation.ModifyAudit;
import io.pelnetro.mybatis.annotation.VersionAudit;
import io.pelnetro.mybatis.domain.AuditDomain;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Links one platform purchase organization (purchaseOrgId) to its identifiers in the external
 * system named by externalSystemCode, with the data version last taken from it.
 */
@ApiModel("采购组织关联表")
@VersionAudit
@ModifyAudit
@Table(name = "hpfm_pur_organization_es")
public class PurOrganizationEs extends AuditDomain {

    /**
     * Generated key of the link row itself, separate from purchaseOrgId, which points at the
     * organization.
     */
    @ApiModelProperty("表ID，主键")
    @Id
    @GeneratedValue
    private Long purOrgEsId;
    @ApiModelProperty(value = "外部系统代码", required = true)
    private String externalSystemCode;
    @ApiModelProperty(value = "平台采购组织id", required = true)
    private Long purchaseOrgId;
    /**
     * Kept as a String, unlike the Long purchaseOrgId, so external ids are stored as text.
     */
    @ApiModelProperty("外部系统采购组织id")
    private String esPurchaseOrgId;
    @ApiModelProperty("外部系统采购组织代码")
    private String esPurchaseOrgCode;
    /**
     * The tests show this goes from 2 to 3 when version 3 arrives, and stays at 3 when version 1
     * comes afterwards.
     */
    @ApiModelProperty(value = "外部系统数据版本号", required = true)
    private Long dataVersion;
    /**
     * The tests show DEFAULT_TENANT_ID here when the incoming record had no tenant.
     */
    @ApiModelProperty(value = "租户id", required = true)
    private Long tenantId;

    public Long getPurOrgEsId() {
        return purOrgEsId;
    }

    public void setPurOrgEsId(Long purOrgEsId) {
        this.purOrgEsId = purOrgEsId;
    }

    public String getExternalSystemCode() {
        return externalSystemCode;
    }

    public void setExternalSystemCode(String externalSystemCode) {
        this.externalSystemCode = externalSystemCode;
    }

    public Long getPurchaseOrgId() {
        return purchaseOrgId;
    }

    public void setPurchaseOrgId(Long purchaseOrgId) {
        this.purchaseOrgId = purchaseOrgId;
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
}
