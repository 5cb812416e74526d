/*
 * Maps one row of hpfm_api_cusz_content: a versioned piece of content of a given type, attached to
 * an ApiCusz through customizeId, with a version number and a flag marking the current version.
 * initCreate clones an existing content row into a new unsaved version for a given tenant and
 * customization and marks it current. Cloning works as in ApiCusz.
 */
package org.torraro.plugin.platform.apicusz.domain.entity;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.pelnetro.core.exception.CommonException;
import io.pelnetro.mybatis.annotation.ModifyAudit;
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
 * (ApiCuszContent)实体类
 *
 */
@ApiModel("API个性化内容")
@VersionAudit
@ModifyAudit
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@Table(name = "hpfm_api_cusz_content")
public class ApiCuszContent extends AuditDomain implements Cloneable{
    /* --------------- db fields --------------- */
    public static final String FIELD_CUSTOMIZE_CONTENT_ID = "customizeContentId";

    public static final String FIELD_CUSTOMIZE_ID = "customizeId";

    public static final String FIELD_CONTENT_TYPE = "contentType";

    public static final String FIELD_CUSTOMIZE_CONTENT = "customizeContent";

    public static final String FIELD_VERSION_NUMBER = "versionNumber";

    public static final String FIELD_CURRENT_VERSION_FLAG = "currentVersionFlag";

    public static final String FIELD_TENANT_ID = "tenantId";

    @ApiModelProperty(value = "表ID，主键，供其他表做外键")
    @Id
    @GeneratedValue
    @Encrypt
    private Long customizeContentId;

    @ApiModelProperty(value = "个性化ID，表hpfm_api_cusz.customize_id", required = true)
    @NotNull
    @Encrypt
    private Long customizeId;

    @ApiModelProperty(value = "个性化内容类型，HPFM.API_CUSTOMIZE_CONTENT_TYPE", required = true)
    @NotBlank
    private String contentType;

    @ApiModelProperty(value = "个性化内容", required = true)
    @NotBlank
    private String customizeContent;

    @ApiModelProperty(value = "个性化内容的版本号", required = true)
    @NotNull
    private Integer versionNumber;

    /**
     * initCreate sets this to true on every new copy, and this class never sets it to false.
     */
    @ApiModelProperty(value = "是否是当前版本", required = true)
    @NotNull
    private Boolean currentVersionFlag;

    @ApiModelProperty(value = "所属租户ID", required = true)
    @NotNull
    private Long tenantId;

    /*-------------------------------------------- getter/setter ----------------------------------------*/
    public Long getCustomizeContentId() {
        return customizeContentId;
    }

    public void setCustomizeContentId(Long customizeContentId) {
        this.customizeContentId = customizeContentId;
    }

    public Long getCustomizeId() {
        return customizeId;
    }

    public void setCustomizeId(Long customizeId) {
        this.customizeId = customizeId;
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

    public Integer getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(Integer versionNumber) {
        this.versionNumber = versionNumber;
    }

    public Boolean getCurrentVersionFlag() {
        return currentVersionFlag;
    }

    public void setCurrentVersionFlag(Boolean currentVersionFlag) {
        this.currentVersionFlag = currentVersionFlag;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public ApiCuszContent initCreate(@Nonnull Long tenantId, @Nonnull Long customizeId, Integer versionNumber) {
        ApiCuszContent apiCuszContent = this.clone();
        apiCuszContent.setCustomizeContentId(null);
        AuditDomainUtils.clearWho(apiCuszContent);
        apiCuszContent.setTenantId(tenantId);
        apiCuszContent.setCustomizeId(customizeId);
        apiCuszContent.setVersionNumber(versionNumber);
        apiCuszContent.setCurrentVersionFlag(true);
        return apiCuszContent;
    }

    /**
     * Same shallow copy as ApiCusz.clone, with the checked exception rethrown as CommonException.
     */
    @Override
    public ApiCuszContent clone() {
        ApiCuszContent apiCuszContent = null;
        try {
             apiCuszContent = (ApiCuszContent) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new CommonException(e);
        }
        return apiCuszContent;
    }
}
