/*
 * Serializable value object describing one API customization: the package, class and method it
 * targets, where and whether synchronously its content runs, the content and its type, and the
 * tenant IDs it applies to. ApiCuszRepositoryImpl serializes instances to JSON and stores them as
 * fields of the Redis hash named by CACHE_KEY, keyed by customize code. generateAppliedKey builds
 * a separate per-service key, under which that repository keeps a list of applied customize codes.
 * The accessors do nothing beyond plain field reads and writes.
 */
package org.torraro.plugin.platform.apicusz.infra.remote.vo;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Set;

/**
 * API定制点个性化配置和内容
 */
public class ApiCustomize implements Serializable {

    /**
     * Redis缓存Key
     */
    public static final String CACHE_KEY = "hpfm:api-customize:detail";

    /**
     * Pinned serial version; if it is changed, instances serialized with the old value fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -5126569403743213411L;

    /**
     * The single %s is replaced by the service name, so service "order" yields the key
     * hpfm:api-customize:service:order.
     */
    private static final String SERVICE_CACHE_KEY_TEMPLATE = "hpfm:api-customize:service:%s";

    /**
     * 个性化编码
     */
    @ApiModelProperty(value = "个性化编码", required = true)
    private String customizeCode;
    /**
     * 包名
     */
    @ApiModelProperty(value = "包名", required = true)
    private String packageName;
    /**
     * 类名
     */
    @ApiModelProperty(value = "类名", required = true)
    private String className;
    /**
     * 方法名
     */
    @ApiModelProperty(value = "方法名", required = true)
    private String methodName;
    /**
     * 方法参数
     */
    @ApiModelProperty(value = "方法参数")
    private String methodArgs;
    /**
     * 个性化位置
     */
    @ApiModelProperty(value = "个性化位置", required = true)
    private String customizePosition;
    /**
     * 是否同步调用 1：同步；0异步；默认1；
     */
    @ApiModelProperty(value = "是否同步调用 1：同步；0异步；默认1；", required = true)
    private Integer syncFlag;
    /**
     * 个性化内容类型
     */
    @ApiModelProperty(value = "个性化内容类型", required = true)
    private String contentType;
    /**
     * 个性化内容
     */
    @ApiModelProperty(value = "个性化内容", required = true)
    private String customizeContent;
    /**
     * 应用的租户IDs
     */
    @ApiModelProperty(value = "应用的租户IDs", required = true)
    private Set<Long> applyTenantIds;

    /**
     * 生成服务的key
     *
     * @param serviceName 服务名
     * @return key
     */
    public static String generateAppliedKey(String serviceName) {
        // String.format writes a null serviceName as the text "null" instead of throwing, so a
        // missing service name still produces a key.
        return String.format(SERVICE_CACHE_KEY_TEMPLATE, serviceName);
    }

    public String getCustomizeCode() {
        return customizeCode;
    }

    public void setCustomizeCode(String customizeCode) {
        this.customizeCode = customizeCode;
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

    public String getCustomizePosition() {
        return customizePosition;
    }

    public void setCustomizePosition(String customizePosition) {
        this.customizePosition = customizePosition;
    }

    public Integer getSyncFlag() {
        // Returns the stored value as is; the default of 1 described on the field is not applied
        // here, so an unset flag comes back as null.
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
        // Returns the held set itself rather than a copy, so changes a caller makes to it also
        // change this object.
        return applyTenantIds;
    }

    public void setApplyTenantIds(Set<Long> applyTenantIds) {
        this.applyTenantIds = applyTenantIds;
    }

    @Override
    public String toString() {
        // Renders every field, including the full customizeContent and the whole tenant ID set, so
        // the output grows with the size of the content.
        return "ApiCustomize{" +
                "customizeCode='" + customizeCode + '\'' +
                ", packageName='" + packageName + '\'' +
                ", className='" + className + '\'' +
                ", methodName='" + methodName + '\'' +
                ", methodArgs='" + methodArgs + '\'' +
                ", customizePosition=" + customizePosition +
                ", syncFlag=" + syncFlag +
                ", contentType='" + contentType + '\'' +
                ", customizeContent='" + customizeContent + '\'' +
                ", applyTenantIds=" + applyTenantIds +
                '}';
    }
}
