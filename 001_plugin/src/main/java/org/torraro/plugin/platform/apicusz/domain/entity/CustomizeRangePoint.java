/*
 * Maps a row of table hpfm_customize_range_point, one method in the older customization data. The
 * method is named by service, package, class, method name and parameter list, and it belongs to a
 * range through rangeId. Unlike ApiCuszPoint it has no return type and no tenant of its own, so
 * any tenant has to come from the owning CustomizeRange.
 */
package org.torraro.plugin.platform.apicusz.domain.entity;

import io.pelnetro.mybatis.domain.AuditDomain;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 个性化范围切入点（旧版数据）
 */
@Table(name = "hpfm_customize_range_point")
public class CustomizeRangePoint extends AuditDomain {

    /**
     * Generated on insert and read back from the object after insertSelective, as the repair test
     * does to predict a generated code.
     */
    @Id
    @GeneratedValue
    private Long rangePointId;

    /**
     * Key of the owning CustomizeRange row.
     */
    private Long rangeId;

    private String serviceName;

    private String packageName;

    private String className;

    private String methodName;

    private String methodArgs;

    public Long getRangePointId() {
        return rangePointId;
    }

    public void setRangePointId(Long rangePointId) {
        this.rangePointId = rangePointId;
    }

    public Long getRangeId() {
        return rangeId;
    }

    public void setRangeId(Long rangeId) {
        this.rangeId = rangeId;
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
}
