/*
 * Persists one method of a target service that a customization can hook, as a row of table
 * hpfm_api_cusz_point. A row holds service, package, class, method name, parameter list, return
 * type and owning tenant, plus the audit fields inherited from AuditDomain. The full constructor
 * fills every column except the generated key. uniqueCondition copies only the five columns that
 * identify a method into a fresh object meant as a query condition, so return type, tenant and key
 * play no part in it. Null fields are left out when the entity is written as JSON.
 */
package org.torraro.plugin.platform.apicusz.domain.entity;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.pelnetro.mybatis.annotation.ModifyAudit;
import io.pelnetro.mybatis.annotation.VersionAudit;
import io.pelnetro.mybatis.domain.AuditDomain;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.torraro.starter.keyencrypt.core.Encrypt;

/**
 * API个性化切入点
 */
@ApiModel("API个性化切入点")
@VersionAudit
@ModifyAudit
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@Table(name = "hpfm_api_cusz_point")
public class ApiCuszPoint extends AuditDomain {

    /**
     * Filled on insert; an object made by either constructor, or by uniqueCondition, has it null
     * until stored.
     */
    @ApiModelProperty("表ID，主键")
    @Id
    @GeneratedValue
    @Encrypt
    private Long customizePointId;

    @ApiModelProperty("服务名")
    private String serviceName;

    @ApiModelProperty("包名")
    private String packageName;

    @ApiModelProperty("类名")
    private String className;

    @ApiModelProperty("方法名")
    private String methodName;

    /**
     * Parameter types as one string, e.g. java.lang.String for a one-argument setter. Overloads
     * share the name columns, so this column is what separates their rows.
     */
    @ApiModelProperty("方法参数列表")
    private String methodArgs;

    @ApiModelProperty("方法返回值类型")
    private String methodReturn;

    /**
     * Owning tenant; kept out of uniqueCondition, so two tenants cannot hold separate rows for the
     * same method under that condition.
     */
    @ApiModelProperty("所属租户ID")
    private Long tenantId;

    public ApiCuszPoint() {
    }

    public ApiCuszPoint(String serviceName, String packageName, String className, String methodName,
                        String methodArgs, String methodReturn, Long tenantId) {
        this.serviceName = serviceName;
        this.packageName = packageName;
        this.className = className;
        this.methodName = methodName;
        this.methodArgs = methodArgs;
        this.methodReturn = methodReturn;
        this.tenantId = tenantId;
    }

    /**
     * The columns of the unique index (service, package, class, method, arguments) as a query
     * condition.
     */
    public ApiCuszPoint uniqueCondition() {
        // A new instance rather than a copy of this one, so the key, return type, tenant and audit
        // fields stay unset. For example, a point for DemoService.handle(java.lang.Long) with
        // return type void and a stored row of the same method with a different return type give
        // the same five condition values.
        ApiCuszPoint condition = new ApiCuszPoint();
        condition.setServiceName(serviceName);
        condition.setPackageName(packageName);
        condition.setClassName(className);
        condition.setMethodName(methodName);
        condition.setMethodArgs(methodArgs);
        return condition;
    }

    public Long getCustomizePointId() {
        return customizePointId;
    }

    public void setCustomizePointId(Long customizePointId) {
        this.customizePointId = customizePointId;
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

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }
}
