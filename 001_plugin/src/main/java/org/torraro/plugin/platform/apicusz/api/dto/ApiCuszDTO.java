/*
 * Detail view of an API customization: it inherits every property of ApiCusz and adds the content
 * type, content body, content version number and the set of tenants the customization applies to.
 * The added fields start as null until set.
 */
package org.torraro.plugin.platform.apicusz.api.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Set;

import org.torraro.plugin.platform.apicusz.domain.entity.ApiCusz;

/**
 * API个性化详情DTO
 */
public class ApiCuszDTO extends ApiCusz implements Serializable {

    private static final long serialVersionUID = -4424436523653960712L;

    @ApiModelProperty(value = "个性化内容类型，HPFM.API_CUSTOMIZE_CONTENT_TYPE")
    private String contentType;

    @ApiModelProperty(value = "个性化内容")
    private String customizeContent;

    @ApiModelProperty(value = "个性化内容版本号")
    private Integer versionNumber;

    /**
     * Holds ApiCuszTenantDTO objects rather than the raw id set used by the create and update
     * requests.
     */
    @ApiModelProperty(value = "API个性化应用的租户IDs")
    private Set<ApiCuszTenantDTO> applyTenants;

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

    public Set<ApiCuszTenantDTO> getApplyTenants() {
        return applyTenants;
    }

    public void setApplyTenants(Set<ApiCuszTenantDTO> applyTenants) {
        this.applyTenants = applyTenants;
    }

    @Override
    public String toString() {
        // Lists only the four fields declared here; the properties inherited from ApiCusz do not
        // appear because super.toString() is not called.
        return "ApiCuszDTO{" +
                "contentType='" + contentType + '\'' +
                ", customizeContent='" + customizeContent + '\'' +
                ", versionNumber=" + versionNumber +
                ", applyTenants=" + applyTenants +
                '}';
    }
}
