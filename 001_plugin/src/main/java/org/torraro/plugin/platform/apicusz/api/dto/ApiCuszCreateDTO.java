/*
 * Binds and validates the request for creating an API customization, then splits that one flat
 * request into ApiCusz, ApiCuszContent and ApiCuszTenant objects. initApiCusz and
 * initApiCuszContent each build a fresh entity and fill it with Spring's BeanUtils.copyProperties,
 * so which request fields reach which entity depends only on matching property names and types.
 * initApiCuszTenants turns the tenant id set into one ApiCuszTenant per id. The three init methods
 * only read the current field values and change nothing, so they can be called in any order and
 * more than once.
 */
package org.torraro.plugin.platform.apicusz.api.dto;

import io.pelnetro.mybatis.domain.AuditDomain;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.apache.commons.collections4.CollectionUtils;
import org.torraro.plugin.platform.apicusz.domain.entity.ApiCusz;
import org.torraro.plugin.platform.apicusz.domain.entity.ApiCuszContent;
import org.torraro.plugin.platform.apicusz.domain.entity.ApiCuszTenant;
import org.torraro.starter.keyencrypt.core.Encrypt;
import org.springframework.beans.BeanUtils;

/**
 * API个性化配置创建参数对象
 */
@ApiModel("API个性化配置创建参数对象")
public class ApiCuszCreateDTO extends AuditDomain implements Serializable {

    private static final long serialVersionUID = -1296753017321782427L;

    @ApiModelProperty(value = "API个性化编码", required = true)
    @NotBlank
    @Size(max = 60)
    private String customizeCode;

    @ApiModelProperty(value = "API个性化名称", required = true)
    @NotBlank
    @Size(max = 240)
    private String customizeName;

    @ApiModelProperty(value = "服务名", required = true)
    @NotBlank
    @Size(max = 60)
    private String serviceName;

    @ApiModelProperty(value = "包名", required = true)
    @NotBlank
    @Size(max = 240)
    private String packageName;

    @ApiModelProperty(value = "类名", required = true)
    @NotBlank
    @Size(max = 180)
    private String className;

    @ApiModelProperty(value = "方法名", required = true)
    @NotBlank
    @Size(max = 180)
    private String methodName;

    /**
     * methodArgs and methodReturn carry no constraints, so either may be null or empty.
     */
    @ApiModelProperty(value = "方法参数列表")
    private String methodArgs;

    @ApiModelProperty(value = "方法返回值类型")
    private String methodReturn;

    @ApiModelProperty(value = "API个性化位置，HPFM.CUSTOMIZE_POSITION", required = true)
    @NotBlank
    @Size(max = 30)
    private String customizePosition;

    @ApiModelProperty(value = "是否同步调用 1：同步；0异步；默认1；", required = true)
    @NotNull
    @Max(1)
    @Min(0)
    private Integer syncFlag;

    @ApiModelProperty(value = "个性化内容类型，HPFM.API_CUSTOMIZE_CONTENT_TYPE", required = true)
    @NotBlank
    @Size(max = 30)
    private String contentType;

    @ApiModelProperty(value = "个性化内容", required = true)
    @NotBlank
    private String customizeContent;

    /**
     * No constraint applies, so null, an empty set and a set holding null are all accepted here;
     * initApiCuszTenants handles each of those cases.
     */
    @ApiModelProperty(value = "API个性化应用的租户IDs", required = true)
    @Encrypt
    private Set<Long> applyTenantIds;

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

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public String getMethodArgs() {
        return methodArgs;
    }

    public void setMethodArgs(String methodArgs) {
        this.methodArgs = methodArgs;
    }

    public String getMethodReturn() {
        return methodReturn;
    }

    public void setMethodReturn(String methodReturn) {
        this.methodReturn = methodReturn;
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

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getCustomizeContent() {
        return customizeContent;
    }

    public void setCustomizeContent(String customizeContent) {
        this.customizeContent = customizeContent;
    }

    public Set<Long> getApplyTenantIds() {
        return applyTenantIds;
    }

    public void setApplyTenantIds(Set<Long> applyTenantIds) {
        this.applyTenantIds = applyTenantIds;
    }

    /**
     * Copies every readable property of this object, including those inherited from AuditDomain,
     * onto a new ApiCusz wherever the target has a writable property of the same name and a
     * compatible type; fields with no counterpart are skipped and the copy is shallow.
     */
    public ApiCusz initApiCusz() {
        ApiCusz apiCusz = new ApiCusz();
        BeanUtils.copyProperties(this, apiCusz);
        return apiCusz;
    }

    /**
     * Uses the same name-matching copy as initApiCusz but into a new ApiCuszContent, so a request
     * field may land on both entities.
     */
    public ApiCuszContent initApiCuszContent() {
        ApiCuszContent apiCuszContent = new ApiCuszContent();
        BeanUtils.copyProperties(this, apiCuszContent);
        return apiCuszContent;
    }

    public Set<ApiCuszTenant> initApiCuszTenants() {
        // Both null and an empty set return the immutable empty set rather than null, so callers
        // can iterate the result without a null check but must not add to it.
        if (CollectionUtils.isEmpty(applyTenantIds)) {
            return Collections.emptySet();
        }
        // Null ids are dropped and every other id gets its own ApiCuszTenant with only
        // applyTenantId set; for example {10, null, 20} yields two objects, carrying 10 and 20.
        return applyTenantIds.stream().filter(Objects::nonNull).map(applyTenantId -> {
            ApiCuszTenant apiCuszTenant = new ApiCuszTenant();
            apiCuszTenant.setApplyTenantId(applyTenantId);
            return apiCuszTenant;
        }).collect(Collectors.toSet());
    }

    @Override
    public String toString() {
        // The output includes customizeContent in full, so a logged instance writes out the whole
        // content body.
        return "ApiCuszCreateDTO{" +
                "customizeCode='" + customizeCode + '\'' +
                ", customizeName='" + customizeName + '\'' +
                ", serviceName='" + serviceName + '\'' +
                ", packageName='" + packageName + '\'' +
                ", className='" + className + '\'' +
                ", methodName='" + methodName + '\'' +
                ", methodArgs='" + methodArgs + '\'' +
                ", methodReturn='" + methodReturn + '\'' +
                ", customizePosition='" + customizePosition + '\'' +
                ", syncFlag=" + syncFlag +
                ", contentType='" + contentType + '\'' +
                ", customizeContent='" + customizeContent + '\'' +
                ", applyTenantIds=" + applyTenantIds +
                '}';
    }
}
