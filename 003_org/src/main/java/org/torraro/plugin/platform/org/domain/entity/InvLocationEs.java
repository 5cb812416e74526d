/*
 * Maps one table row linking a platform location to the ids and codes of the same location and its
 * parent records in an external system. Alongside the link it stores that system's data version
 * and the tenant. The class inherits audit fields from AuditDomain and is marked with version and
 * modify audit annotations. Its accessors are plain gets and sets with no checks.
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
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@ApiModel("货位关联表")
@VersionAudit
@ModifyAudit
@Table(name = "hpfm_inv_location_es")
public class InvLocationEs extends AuditDomain {

    /**
     * String constants holding the Java property names of the fields below, for building criteria
     * by name. Each value matches its field's spelling exactly, so renaming a field means updating
     * its constant too.
     */
    public static final String FIELD_LOCATION_ES_ID = "locationEsId";
    public static final String FIELD_EXTERNAL_SYSTEM_CODE = "externalSystemCode";
    public static final String FIELD_LOCATION_ID = "locationId";
    public static final String FIELD_ES_INVENTORY_ID = "esInventoryId";
    public static final String FIELD_ES_INVENTORY_CODE = "esInventoryCode";
    public static final String FIELD_ES_ORGANIZATION_ID = "esOrganizationId";
    public static final String FIELD_ES_ORGANIZATION_CODE = "esOrganizationCode";
    public static final String FIELD_ES_OU_ID = "esOuId";
    public static final String FIELD_ES_OU_CODE = "esOuCode";
    public static final String FIELD_ES_LOCATION_ID = "esLocationId";
    public static final String FIELD_ES_LOCATION_CODE = "esLocationCode";
    public static final String FIELD_DATA_VERSION = "dataVersion";
    /**
     * Generated primary key of the link row itself, separate from the platform location id it
     * links to.
     */
    @ApiModelProperty("表ID，主键，供其他表做外键")
    @Id
    @GeneratedValue
    private Long locationEsId;
    /**
     * Must be non-blank when validated; together with the external ids, it tells apart links
     * coming from different external systems.
     */
    @ApiModelProperty(value = "外部系统代码", required = true)
    @NotBlank
    private String externalSystemCode;
    /**
     * Required numeric id of the platform location that this row links to.
     */
    @ApiModelProperty(value = "hzero平台货位id", required = true)
    @NotNull
    private Long locationId;
    /**
     * The external ids are held as Strings, unlike the numeric platform id, and none of them is
     * marked required.
     */
    @ApiModelProperty(value = "erp库存id")
    private String esInventoryId;
    @ApiModelProperty(value = "erp库存代码")
    private String esInventoryCode;
    @ApiModelProperty(value = "erp库存组织id")
    private String esOrganizationId;
    @ApiModelProperty(value = "erp库存组织代码")
    private String esOrganizationCode;
    @ApiModelProperty(value = "erp业务实体id")
    private String esOuId;
    @ApiModelProperty(value = "erp业务实体代码")
    private String esOuCode;
    @ApiModelProperty(value = "erp货位id")
    private String esLocationId;
    @ApiModelProperty(value = "erp货位代码")
    private String esLocationCode;
    /**
     * Required version from the external system, kept so that an older incoming record can be told
     * apart from a newer one.
     */
    @ApiModelProperty(value = "erp数据版本号", required = true)
    @NotNull
    private Long dataVersion;
    /**
     * Required tenant of the link row; no FIELD_ constant exists for it above.
     */
    @ApiModelProperty(value = "租户id，hpfm_tenant.tenant_id", required = true)
    @NotNull
    private Long tenantId;

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public Long getLocationEsId() {
        return locationEsId;
    }

    public void setLocationEsId(Long locationEsId) {
        this.locationEsId = locationEsId;
    }

    public String getExternalSystemCode() {
        return externalSystemCode;
    }

    public void setExternalSystemCode(String externalSystemCode) {
        this.externalSystemCode = externalSystemCode;
    }

    public Long getLocationId() {
        return locationId;
    }

    public void setLocationId(Long locationId) {
        this.locationId = locationId;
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

    public Long getDataVersion() {
        return dataVersion;
    }

    public void setDataVersion(Long dataVersion) {
        this.dataVersion = dataVersion;
    }
}
