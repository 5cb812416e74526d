/*
 * Maps one row of table hpfm_location, a storage location inside a warehouse. Each row carries the
 * ids of its warehouse, inventory organization and business entity, all required and marked
 * @Encrypt. Tenant, enabled flag and source fields are checked by Bean Validation when a validator
 * runs. Four @Transient fields hold readable names and a source meaning next to those ids but are
 * not table columns, and JsonInclude NON_NULL drops them, like any other null field, from JSON
 * output.
 */
package org.torraro.plugin.platform.org.domain.entity;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.pelnetro.mybatis.annotation.ModifyAudit;
import io.pelnetro.mybatis.annotation.VersionAudit;
import io.pelnetro.mybatis.domain.AuditDomain;
import io.swagger.annotations.ApiModelProperty;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.hibernate.validator.constraints.Range;
import org.torraro.starter.keyencrypt.core.Encrypt;

/**
 * <p>
 * 库位基础档案
 * </p>
 *
 */
@VersionAudit
@ModifyAudit
@Table(name = "hpfm_location")
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class Location extends AuditDomain {


    /**
     * 字段定义
     */
    public static final String FIELD_LOCATION_ID = "locationId";
    /**
     * Each constant equals its field name, including FIELD_LOCATION_ID above, and ENCRYPT repeats
     * the table name.
     */
    public static final String FIELD_LOCATION_CODE = "locationCode";
    public static final String FIELD_LOCATION_NAME = "locationName";
    public static final String FIELD_INVENTORY_ID = "inventoryId";
    public static final String FIELD_ORGANIZATION_ID = "organizationId";
    public static final String FIELD_OU_ID = "ouId";
    public static final String FIELD_TENANT_ID = "tenantId";
    public static final String FIELD_ENABLED_FLAG = "enabledFlag";
    public static final String FIELD_SOURCE_CODE = "sourceCode";
    public static final String FIELD_EXTERNAL_SYSTEM_CODE = "externalSystemCode";
    public static final String ENCRYPT = "hpfm_location";


    @Id
    @GeneratedValue
    @ApiModelProperty("主键")
    @Encrypt
    private Long locationId;

    /**
     * Same rule as the warehouse code: 1 to 30 characters, first an ASCII letter or digit, then
     * letters, digits or the listed punctuation. "L01/A.2" passes, while " L01" fails because a
     * space is in neither character set.
     */
    @NotBlank
    @Size(max = 30)
    @Pattern(regexp = "^[a-zA-Z0-9][a-zA-Z0-9-_./]*$")
    @ApiModelProperty("库位编码")
    private String locationCode;

    @NotBlank
    @Size(max = 120)
    @ApiModelProperty("库位名称")
    private String locationName;

    /**
     * The three parent ids are separate fields, and each is only required to be non-null; nothing
     * in this class ties organizationId or ouId to the warehouse named by inventoryId.
     */
    @NotNull
    @ApiModelProperty("库房ID")
    @Encrypt
    private Long inventoryId;

    @NotNull
    @ApiModelProperty("库存组织ID")
    @Encrypt
    private Long organizationId;

    @NotNull
    @ApiModelProperty("业务实体ID")
    @Encrypt
    private Long ouId;

    @NotNull
    @ApiModelProperty("租户ID")
    private Long tenantId;

    @Range(min = 0, max = 1)
    @NotNull
    @ApiModelProperty("是否启用")
    private Integer enabledFlag;

    @Size(max = 30)
    @ApiModelProperty("数据来源")
    private String sourceCode;

    /**
     * Optional like sourceCode: null is allowed and the length is capped at 30.
     */
    @Size(max = 30)
    @ApiModelProperty("外部来源系统代码")
    private String externalSystemCode;

    /**
     * 非数据库字段
     */
    //数据来源含义
    @Transient
    @ApiModelProperty("数据来源含义")
    private String sourceMeaning;
    //业务实体名称
    @Transient
    @ApiModelProperty("业务实体名称")
    private String ouName;
    //库存组织名称
    @Transient
    @ApiModelProperty("库存组织名称")
    private String invOrganizationName;
    //库房名称
    @Transient
    @ApiModelProperty("库房名称")
    private String inventoryName;

    public Long getLocationId() {
        return locationId;
    }

    public void setLocationId(Long locationId) {
        this.locationId = locationId;
    }

    public String getLocationCode() {
        return locationCode;
    }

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

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public Integer getEnabledFlag() {
        return enabledFlag;
    }

    /**
     * No range check happens on set, so an out-of-range flag stays on the object until validation
     * runs.
     */
    public void setEnabledFlag(Integer enabledFlag) {
        this.enabledFlag = enabledFlag;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    public String getExternalSystemCode() {
        return externalSystemCode;
    }

    public void setExternalSystemCode(String externalSystemCode) {
        this.externalSystemCode = externalSystemCode;
    }

    public String getSourceMeaning() {
        return sourceMeaning;
    }

    public void setSourceMeaning(String sourceMeaning) {
        this.sourceMeaning = sourceMeaning;
    }

    public String getOuName() {
        return ouName;
    }

    public void setOuName(String ouName) {
        this.ouName = ouName;
    }

    public String getInvOrganizationName() {
        return invOrganizationName;
    }

    public void setInvOrganizationName(String invOrganizationName) {
        this.invOrganizationName = invOrganizationName;
    }

    public String getInventoryName() {
        return inventoryName;
    }

    /**
     * This transient name is independent of inventoryId, and setting one never changes the other.
     */
    public void setInventoryName(String inventoryName) {
        this.inventoryName = inventoryName;
    }
}
