/*
 * Flat row of the financial-code list: selectFinancialCodeList copies each FinancialCode from the
 * tree query into this class with CommonConverter after applying removeHeadAndTailCSV, so values
 * here are in the form the reads return. Beside its own id, code and name it carries the parent's
 * id, code and name and the level path.
 */
package org.torraro.plugin.platform.mdm.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.torraro.starter.keyencrypt.core.Encrypt;

/**
 * 财务代码列表行：财务代码及其上级的代码和名称
 */
@ApiModel("财务代码")
public class FinancialCodeDTO {

    /**
     * Id of this code; the service's selectOfTenant looks it up and rejects it when it belongs to
     * another tenant.
     */
    @Encrypt
    private Long codeId;
    private Long tenantId;
    private String code;
    private String name;
    @ApiModelProperty("类型，多个以逗号分隔")
    private String type;
    /**
     * Null for a root code, in which case the service skips every parent check.
     */
    @Encrypt
    private Long parentId;
    private String parentCode;
    private String parentName;
    /**
     * Written by the repository's updateLevelPath, which the service runs after each insert and
     * each update.
     */
    private String levelPath;
    /**
     * An enabled code (YES flag) requires its parent, when there is one, to be enabled as well.
     */
    private Integer enabledFlag;
    private Long objectVersionNumber;

    public Long getCodeId() {
        return codeId;
    }

    public void setCodeId(Long codeId) {
        this.codeId = codeId;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getLevelPath() {
        return levelPath;
    }

    public void setLevelPath(String levelPath) {
        this.levelPath = levelPath;
    }

    public Integer getEnabledFlag() {
        return enabledFlag;
    }

    public void setEnabledFlag(Integer enabledFlag) {
        this.enabledFlag = enabledFlag;
    }

    public Long getObjectVersionNumber() {
        return objectVersionNumber;
    }

    public void setObjectVersionNumber(Long objectVersionNumber) {
        this.objectVersionNumber = objectVersionNumber;
    }
}
