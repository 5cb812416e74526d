/*
 * Maps one warehouse record in table hpfm_inventory, placed under an inventory organization and a
 * business entity (organizationId, ouId) within a tenant. Column-backed fields carry Bean
 * Validation rules that are checked only when a validator runs. Three @Transient fields hold
 * readable names and a source meaning next to the ids, and they are not columns of the table.
 * Because of JsonInclude NON_NULL, any field left null, such as an unfilled name, is dropped from
 * serialized JSON instead of being written as null.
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
 * 库房基础档案
 * </p>
 */
@VersionAudit
@ModifyAudit
@Table(name = "hpfm_inventory")
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class Inventory extends AuditDomain {

    public static final String FIELD_INVENTORY_ID = "inventoryId";
    public static final String FIELD_INVENTORY_CODE = "inventoryCode";
    public static final String FIELD_INVENTORY_NAME = "inventoryName";
    public static final String FIELD_ORGANIZATION_ID = "organizationId";
    public static final String FIELD_OU_ID = "ouId";
    public static final String FIELD_TENANT_ID = "tenantId";
    public static final String FIELD_ENABLED_FLAG = "enabledFlag";
    public static final String FIELD_SOURCE_CODE = "sourceCode";
    public static final String FIELD_EXTERNAL_SYSTEM_CODE = "externalSystemCode";
    public static final String ENCRYPT = "hpfm_inventory";


    @Id
    @GeneratedValue
    @ApiModelProperty("主键")
    @Encrypt
    private Long inventoryId;

    @NotBlank
    @Size(max = 30)
    @Pattern(regexp = "^[a-zA-Z0-9][a-zA-Z0-9-_./]*$")
    @ApiModelProperty("库房编码")
    private String inventoryCode;

    @NotBlank
    @Size(max = 120)
    @ApiModelProperty("库房名称")
    private String inventoryName;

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

    @Size(max = 30)
    @ApiModelProperty("外部来源系统代码")
    private String externalSystemCode;

    //
    // 非数据库字段
    // ------------------------------------------------------------------------------

    @Transient
    @ApiModelProperty("数据来源含义")
    private String sourceMeaning;

    @Transient
    @ApiModelProperty("业务实体名称")
    private String ouName;

    @Transient
    @ApiModelProperty("库存组织名称")
    private String invOrganizationName;

    //
    // getter/setter
    // ------------------------------------------------------------------------------

    public Long getInventoryId() {
        return inventoryId;
    }

    public void setInventoryId(Long inventoryId) {
        this.inventoryId = inventoryId;
    }

    public String getInventoryCode() {
        return inventoryCode;
    }

    public void setInventoryCode(String inventoryCode) {
        this.inventoryCode = inventoryCode;
    }

    public String getInventoryName() {
        return inventoryName;
    }

    public void setInventoryName(String inventoryName) {
        this.inventoryName = inventoryName;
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
     * Setters store the value as given; a 2 set here is rejected only when the object is later
     * validated.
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
}
