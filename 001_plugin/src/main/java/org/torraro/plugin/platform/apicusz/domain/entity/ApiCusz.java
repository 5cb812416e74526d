/*
 * Maps one row of hpfm_api_cusz: an API customization that names a target service, package, class
 * and method, with argument and return descriptions, where the customization hooks in, whether it
 * runs synchronously, its applied status and its tenant. Audit columns come from AuditDomain, and
 * the class annotations turn on version and modify auditing, multi-language handling and
 * null-skipping JSON output. Cloning backs initCreate, which copies an existing customization into
 * a fresh unsaved row for a given tenant, while the status helpers read and write the two status
 * strings APPLIED and UN_APPLIED.
 */
package org.torraro.plugin.platform.apicusz.domain.entity;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.pelnetro.core.exception.CommonException;
import io.pelnetro.mybatis.annotation.ModifyAudit;
import io.pelnetro.mybatis.annotation.MultiLanguage;
import io.pelnetro.mybatis.annotation.MultiLanguageField;
import io.pelnetro.mybatis.annotation.VersionAudit;
import io.pelnetro.mybatis.domain.AuditDomain;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.annotation.Nonnull;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.torraro.plugin.platform.apicusz.infra.util.AuditDomainUtils;
import org.torraro.starter.keyencrypt.core.Encrypt;

/**
 * (ApiCusz)实体类
 *
 */
@ApiModel("API个性化配置")
@VersionAudit
@ModifyAudit
@MultiLanguage
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@Table(name = "hpfm_api_cusz")
public class ApiCusz extends AuditDomain implements Cloneable{
    /* --------------- db fields --------------- */
    public static final String FIELD_CUSTOMIZE_ID = "customizeId";

    /**
     * Each FIELD_ constant is the Java property name of a persisted field, not its column name.
     */
    public static final String FIELD_CUSTOMIZE_CODE = "customizeCode";

    public static final String FIELD_CUSTOMIZE_NAME = "customizeName";

    public static final String FIELD_SERVICE_NAME = "serviceName";

    public static final String FIELD_PACKAGE_NAME = "packageName";

    public static final String FIELD_CLASS_NAME = "className";

    public static final String FIELD_METHOD_NAME = "methodName";

    public static final String FIELD_METHOD_ARGS = "methodArgs";

    public static final String FIELD_METHOD_RETURN = "methodReturn";

    public static final String FIELD_CUSTOMIZE_POSITION = "customizePosition";

    public static final String FIELD_SYNC_FLAG = "syncFlag";

    public static final String FIELD_CUSTOMIZE_STATUS = "customizeStatus";

    public static final String FIELD_TENANT_ID = "tenantId";

    /**
     * initCreate resets this to null so the copy is inserted as a new row with a generated key
     * instead of reusing the source's id.
     */
    @ApiModelProperty(value = "表ID，主键，供其他表做外键")
    @Id
    @GeneratedValue
    @Encrypt
    private Long customizeId;

    @ApiModelProperty(value = "API个性化编码", required = true)
    @NotBlank
    private String customizeCode;

    @ApiModelProperty(value = "API个性化名称", required = true)
    @NotBlank
    @MultiLanguageField
    private String customizeName;

    @ApiModelProperty(value = "服务名", required = true)
    @NotBlank
    private String serviceName;

    @ApiModelProperty(value = "包名", required = true)
    @NotBlank
    private String packageName;

    @ApiModelProperty(value = "类名", required = true)
    @NotBlank
    private String className;

    @ApiModelProperty(value = "方法名", required = true)
    @NotBlank
    private String methodName;

    @ApiModelProperty(value = "方法参数列表")
    private String methodArgs;

    @ApiModelProperty(value = "方法返回值类型")
    private String methodReturn;

    @ApiModelProperty(value = "API个性化位置，HPFM.API_CUSTOMIZE_POSITION", required = true)
    @NotBlank
    private String customizePosition;

    @ApiModelProperty(value = "是否同步调用 1：同步；0异步；默认1；", required = true)
    @NotNull
    private Integer syncFlag;

    /**
     * The helpers below write only APPLIED or UN_APPLIED; isApplied treats any other value, null
     * included, as not applied.
     */
    @ApiModelProperty(value = "API个性化状态，HPFM.API_CUSTOMIZE_STATUS", required = true)
    @NotBlank
    private String customizeStatus;

    @ApiModelProperty(value = "所属租户ID")
    @NotNull
    @MultiLanguageField
    private Long tenantId;

    /*-------------------------------------------- getter/setter ----------------------------------------*/
    public Long getCustomizeId() {
        return customizeId;
    }

    public void setCustomizeId(Long customizeId) {
        this.customizeId = customizeId;
    }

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

    /**
     * Returns a shallow copy ready for insertion under the given tenant: the copy's id is cleared,
     * the copy is passed to AuditDomainUtils.clearWho, and its tenant is replaced, while this
     * object keeps its own values for these fields. For example, a customization with id 10 for
     * tenant 0, called with 5, yields a copy with id null and tenant 5, with code, method and
     * status carried over unchanged.
     */
    public ApiCusz initCreate(@Nonnull Long tenantId) {
        ApiCusz apiCusz = this.clone();
        apiCusz.setCustomizeId(null);
        AuditDomainUtils.clearWho(apiCusz);
        apiCusz.setTenantId(tenantId);
        return apiCusz;
    }

    /**
     * Compares from the literal side, so a null status returns false instead of throwing.
     */
    public boolean isApplied() {
        return "APPLIED".equals(this.getCustomizeStatus());
    }

    /**
     * True for UN_APPLIED but also for null or any unknown status, since it is only the negation
     * of isApplied.
     */
    public boolean isUnApplied() {
        return !this.isApplied();
    }

    public void applied() {
        this.setCustomizeStatus("APPLIED");
    }

    public void unApplied() {
        this.setCustomizeStatus("UN_APPLIED");
    }

    /**
     * Prints the entity's own fields except methodReturn; inherited audit fields are not included.
     */
    @Override
    public String toString() {
        return "ApiCusz{" +
                "customizeId=" + customizeId +
                ", customizeCode='" + customizeCode + '\'' +
                ", customizeName='" + customizeName + '\'' +
                ", serviceName='" + serviceName + '\'' +
                ", packageName='" + packageName + '\'' +
                ", className='" + className + '\'' +
                ", methodName='" + methodName + '\'' +
                ", methodArgs='" + methodArgs + '\'' +
                ", customizePosition='" + customizePosition + '\'' +
                ", syncFlag=" + syncFlag +
                ", customizeStatus='" + customizeStatus + '\'' +
                ", tenantId=" + tenantId +
                '}';
    }

    /**
     * The checked CloneNotSupportedException is rethrown as the unchecked CommonException, so
     * callers such as initCreate need no try block; Object.clone throws it only for classes that
     * do not implement Cloneable, and this one does.
     */
    @Override
    public ApiCusz clone() {
        ApiCusz apiCusz = null;
        try {
            apiCusz = (ApiCusz) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new CommonException(e);
        }
        return apiCusz;
    }
}
