/*
 * Maps one row of table hpfm_inventory_es, linking a platform warehouse (inventoryId) to its
 * counterpart in an external system. That counterpart is recorded as ids and codes for the
 * external warehouse, inventory organization and business entity. The init method fills five
 * external-side fields in one call, while the primary key, platform id, tenant, data version and
 * business entity fields are set through their own setters. Validation requires a non-blank
 * externalSystemCode and non-null inventoryId, dataVersion and tenantId; all six external id and
 * code fields may be null.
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

/**
 * <p>
 * 库存关联表
 * </p>
 *
 */
@ApiModel("库存关联表")
@VersionAudit
@ModifyAudit
@Table(name = "hpfm_inventory_es")
public class InventoryEs extends AuditDomain {

    /**
     * Each constant equals the name of the field it is named after, so these strings must follow
     * any field rename.
     */
    public static final String FIELD_INVENTORY_ES_ID = "inventoryEsId";
    public static final String FIELD_EXTERNAL_SYSTEM_CODE = "externalSystemCode";
    public static final String FIELD_INVENTORY_ID = "inventoryId";
    public static final String FIELD_ES_ORGANIZATION_ID = "esOrganizationId";
    public static final String FIELD_ES_ORGANIZATION_CODE = "esOrganizationCode";
    public static final String FIELD_ES_OU_ID = "esOuId";
    public static final String FIELD_ES_OU_CODE = "esOuCode";
    public static final String FIELD_ES_INVENTORY_ID = "esInventoryId";
    public static final String FIELD_ES_INVENTORY_CODE = "esInventoryCode";
    public static final String FIELD_DATA_VERSION = "dataVersion";

    @ApiModelProperty("表ID，主键，供其他表做外键")
    @Id
    @GeneratedValue
    private Long inventoryEsId;

    @ApiModelProperty(value = "外部系统编码", required = true)
    @NotBlank
    private String externalSystemCode;

    @ApiModelProperty(value = "hzero平台库存id", required = true)
    @NotNull
    private Long inventoryId;

    /**
     * External ids are kept as Strings and apart from the matching code fields, so an external
     * record can be stored by id, by code or by both.
     */
    @ApiModelProperty("erp平台库存组织id")
    private String esOrganizationId;

    @ApiModelProperty("erp平台库存组织代码")
    private String esOrganizationCode;

    @ApiModelProperty("erp平台业务实体id")
    private String esOuId;

    @ApiModelProperty("erp平台业务实体代码")
    private String esOuCode;

    @ApiModelProperty("erp平台库存id")
    private String esInventoryId;

    @ApiModelProperty("erp平台库存代码")
    private String esInventoryCode;

    /**
     * Required; this class only stores the value and never compares or increments it.
     */
    @ApiModelProperty(value = "erp数据版本号", required = true)
    @NotNull
    private Long dataVersion;

    @ApiModelProperty(value = "租户id，hpfm_tenant.tenant_id", required = true)
    @NotNull
    private Long tenantId;

    /**
     * 初始化外部系统相关字段
     * @param esInventoryId
     * @param esInventoryCode
     * @param esOrganizationCode
     * @param esOrganizationId
     * @param externalSystemCode
     */
    public void init(String esInventoryId,String esInventoryCode,String esOrganizationCode,String esOrganizationId,String externalSystemCode){

    // init overwrites its five fields with the arguments, nulls included, and leaves esOuId,
    // esOuCode, inventoryId, dataVersion, tenantId and inventoryEsId as they were. Its argument
    // order differs from the field order: the organization code comes before the organization id.
    // Because both are Strings, swapped arguments still compile but store the code as the id.
    this.esInventoryId = esInventoryId;
    this.esInventoryCode=esInventoryCode;
    this.esOrganizationCode=esOrganizationCode;
    this.esOrganizationId=esOrganizationId;
    // externalSystemCode is required by @NotBlank, so passing null or an empty string here leaves
    // an object that fails validation.
    this.externalSystemCode=externalSystemCode;
    }
    //
    // getter/setter
    // ------------------------------------------------------------------------------
    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public Long getInventoryEsId() {
        return inventoryEsId;
    }

    public void setInventoryEsId(Long inventoryEsId) {
        this.inventoryEsId = inventoryEsId;
    }

    public String getExternalSystemCode() {
        return externalSystemCode;
    }

    public void setExternalSystemCode(String externalSystemCode) {
        this.externalSystemCode = externalSystemCode;
    }

    public Long getInventoryId() {
        return inventoryId;
    }

    public void setInventoryId(Long inventoryId) {
        this.inventoryId = inventoryId;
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

    public Long getDataVersion() {
        return dataVersion;
    }

    public void setDataVersion(Long dataVersion) {
        this.dataVersion = dataVersion;
    }
}
