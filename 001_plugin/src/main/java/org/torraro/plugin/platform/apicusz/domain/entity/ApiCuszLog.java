/*
 * Maps one row of hpfm_api_cusz_log, which records the outcome of applying or cancelling one
 * ApiCusz for its tenant. The two static factories build a row by copying the tenant and
 * customization ids from the ApiCusz. They pick the status string from whether the action
 * succeeded and whether it was an apply or a cancel.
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
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.torraro.starter.keyencrypt.core.Encrypt;

/**
 * (ApiCuszLog)实体类
 *
 */
@ApiModel("API个性化应用日志")
@VersionAudit
@ModifyAudit
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@Table(name = "hpfm_api_cusz_log")
public class ApiCuszLog extends AuditDomain {
    /* --------------- db fields --------------- */
    public static final String FIELD_CUSTOMIZE_LOG_ID = "customizeLogId";

    public static final String FIELD_CUSTOMIZE_ID = "customizeId";

    public static final String FIELD_APPLY_STATUS = "applyStatus";

    public static final String FIELD_LOG_CONTENT = "logContent";

    public static final String FIELD_TENANT_ID = "tenantId";

    @ApiModelProperty(value = "表ID，主键，供其他表做外键")
    @Id
    @GeneratedValue
    @Encrypt
    private Long customizeLogId;

    @ApiModelProperty(value = "个性化ID，表hpfm_api_cusz.customize_id", required = true)
    @NotNull
    @Encrypt
    private Long customizeId;

    /**
     * Set only by the factories below, to one of four values: APPLY_SUCCESS, CANCEL_APPLY_SUCCESS,
     * APPLY_FAILURE, CANCEL_APPLY_FAILURE.
     */
    @ApiModelProperty(value = "个性化应用的结果状态", required = true)
    @NotBlank
    private String applyStatus;

    /**
     * Optional free text passed straight through from the factories; may be null.
     */
    @ApiModelProperty(value = "日志内容")
    private String logContent;

    /**
     * When a factory builds the row, this equals the tenant of the customization it records.
     */
    @ApiModelProperty(value = "所属租户ID")
    @NotNull
    private Long tenantId;

    /**
     * isApply selects the apply or cancel form: ofSuccess(c, msg, true) gives APPLY_SUCCESS and
     * ofSuccess(c, msg, false) gives CANCEL_APPLY_SUCCESS. The log id stays null for generation on
     * insert, and apiCusz must not be null or getTenantId throws NullPointerException.
     */
    public static ApiCuszLog ofSuccess(ApiCusz apiCusz, String logContent, boolean isApply){
        ApiCuszLog apiCuszLog = new ApiCuszLog();
        apiCuszLog.setApplyStatus(isApply ? "APPLY_SUCCESS" : "CANCEL_APPLY_SUCCESS");
        apiCuszLog.setTenantId(apiCusz.getTenantId());
        apiCuszLog.setCustomizeId(apiCusz.getCustomizeId());
        apiCuszLog.setLogContent(logContent);
        return apiCuszLog;
    }

    /**
     * Mirrors ofSuccess step for step and differs only in the status strings, APPLY_FAILURE or
     * CANCEL_APPLY_FAILURE.
     */
    public static ApiCuszLog ofFailure(ApiCusz apiCusz, String logContent, boolean isApply){
        ApiCuszLog apiCuszLog = new ApiCuszLog();
        apiCuszLog.setApplyStatus(isApply ? "APPLY_FAILURE" : "CANCEL_APPLY_FAILURE");
        apiCuszLog.setTenantId(apiCusz.getTenantId());
        apiCuszLog.setCustomizeId(apiCusz.getCustomizeId());
        apiCuszLog.setLogContent(logContent);
        return apiCuszLog;
    }

    /*-------------------------------------------- getter/setter ----------------------------------------*/
    public Long getCustomizeLogId() {
        return customizeLogId;
    }

    public void setCustomizeLogId(Long customizeLogId) {
        this.customizeLogId = customizeLogId;
    }

    public Long getCustomizeId() {
        return customizeId;
    }

    public void setCustomizeId(Long customizeId) {
        this.customizeId = customizeId;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getLogContent() {
        return logContent;
    }

    public void setLogContent(String logContent) {
        this.logContent = logContent;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }
}
