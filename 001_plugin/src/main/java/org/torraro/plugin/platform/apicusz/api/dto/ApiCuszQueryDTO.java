/*
 * Holds the optional filter values for searching API customizations: code, name, service,
 * position, sync flag, status, owning tenant and applying tenant. Unlike the create and update
 * requests it carries no validation constraints and does not extend AuditDomain, so any
 * combination of fields, including none, can be bound from a request. It is a plain serializable
 * bean with getters, setters and a toString that prints every field.
 */
package org.torraro.plugin.platform.apicusz.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import org.torraro.starter.keyencrypt.core.Encrypt;

/**
 * API个性化配置查询参数
 */
@ApiModel("API个性化配置查询参数")
public class ApiCuszQueryDTO implements Serializable {

    private static final long serialVersionUID = 2633494680682870343L;

    @ApiModelProperty("API个性化编码")
    private String customizeCode;

    @ApiModelProperty("API个性化名称")
    private String customizeName;

    @ApiModelProperty("个性化服务")
    private String serviceName;

    @ApiModelProperty("API个性化位置，HPFM.API_CUSTOMIZE_POSITION")
    private String customizePosition;

    /**
     * Nothing here restricts this to 0 or 1, unlike on the create and update requests, and null is
     * allowed.
     */
    @ApiModelProperty("是否同步调用 1：同步；0异步；默认1；")
    private Integer syncFlag;

    @ApiModelProperty("API个性化状态，HPFM.API_CUSTOMIZE_STATUS")
    private String customizeStatus;

    @ApiModelProperty("所属租户ID")
    @Encrypt
    private Long tenantId;

    /**
     * Unlike the create request, which takes a set of ids, this holds a single applying tenant id.
     */
    @ApiModelProperty("应用的租户ID")
    @Encrypt
    private String applyTenantId;

    public String getCustomizeCode() {
        return customizeCode;
    }

    public void setCustomizeCode(String customizeCode) {
        this.customizeCode = customizeCode;
    }

    public String getCustomizeName() {
        return customizeName;
    }

    public void setCustomizeName(String customizeName) {
        this.customizeName = customizeName;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getCustomizePosition() {
        return customizePosition;
    }

    public void setCustomizePosition(String customizePosition) {
        this.customizePosition = customizePosition;
    }

    public Integer getSyncFlag() {
        return syncFlag;
    }

    public void setSyncFlag(Integer syncFlag) {
        this.syncFlag = syncFlag;
    }

    public String getCustomizeStatus() {
        return customizeStatus;
    }

    public void setCustomizeStatus(String customizeStatus) {
        this.customizeStatus = customizeStatus;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public String getApplyTenantId() {
        return applyTenantId;
    }

    public void setApplyTenantId(String applyTenantId) {
        this.applyTenantId = applyTenantId;
    }

    @Override
    public String toString() {
        return "ApiCuszQueryDTO{" +
                "customizeCode='" + customizeCode + '\'' +
                ", customizeName='" + customizeName + '\'' +
                ", serviceName='" + serviceName + '\'' +
                ", customizePosition='" + customizePosition + '\'' +
                ", syncFlag=" + syncFlag +
                ", customizeStatus='" + customizeStatus + '\'' +
                ", tenantId=" + tenantId +
                ", applyTenantId='" + applyTenantId + '\'' +
                '}';
    }
}
