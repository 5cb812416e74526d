/*
 * Wraps an industry as a tree node whose children are IndustryCategory records, copying the
 * industry's id, code, name, flag, parent and version from an Industry. It implements
 * SecurityToken itself, holding the token string and naming IndustryCategory as the entity the
 * token belongs to. Setters return the object so calls can be chained.
 */
package org.torraro.plugin.platform.mdm.api.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModelProperty;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.Transient;

import org.torraro.core.algorithm.tree.Child;
import org.torraro.mybatis.domian.SecurityToken;
import org.torraro.plugin.platform.mdm.domain.entity.Industry;
import org.torraro.plugin.platform.mdm.domain.entity.IndustryCategory;
import org.torraro.starter.keyencrypt.core.Encrypt;

/**
 * Industry树结构Dto
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class IndustryCategoryDTO extends Child<IndustryCategory> implements SecurityToken {
    /**
     * Only industryId and parentIndustryId carry the Encrypt annotation; the code, name, flag and
     * version fields are plain values.
     */
    @Encrypt
    private Long industryId;
    private String industryCode;
    private String industryName;
    private Integer enabledFlag;
    @Encrypt
    private Long parentIndustryId;
    private Long objectVersionNumber;
    /**
     * Backs get_token and set_token. The Industry constructor does not fill it, so it stays null
     * until set.
     */
    private String _token;

    /**
     * Marked Transient, so it is excluded from persistence mapping, and hidden from the API model.
     * It starts as an empty map sized 32, and setFlex swaps in the given map wholesale rather than
     * merging into it.
     */
    @Transient
    @ApiModelProperty(hidden = true)
    private Map<String, Object> flex = new HashMap<>(32);

    public Map<String, Object> getFlex() {
        return flex;
    }

    public IndustryCategoryDTO setFlex(Map<String, Object> flex) {
        this.flex = flex;
        return this;
    }

    /**
     * This is the only constructor, so every instance starts from an Industry. Children, flex
     * contents and the token are not copied and must be set afterwards.
     */
    public IndustryCategoryDTO(Industry industry){
        this.industryId = industry.getIndustryId();
        this.industryCode = industry.getIndustryCode();
        this.industryName = industry.getIndustryName();
        this.enabledFlag = industry.getEnabledFlag();
        this.parentIndustryId = industry.getParentIndustryId();
        this.objectVersionNumber = industry.getObjectVersionNumber();
    }

    public Long getIndustryId() {
        return industryId;
    }

    public IndustryCategoryDTO setIndustryId(Long industryId){
        this.industryId = industryId;
        return this;
    }



    public String getIndustryCode() {
        return industryCode;
    }

    public IndustryCategoryDTO setIndustryCode(String industryCode){
        this.industryCode = industryCode;
        return this;
    }



    public String getIndustryName() {
        return industryName;
    }

    public IndustryCategoryDTO setIndustryName(String industryName){
        this.industryName = industryName;
        return this;
    }



    public Integer getEnabledFlag() {
        return enabledFlag;
    }

    public IndustryCategoryDTO setEnabledFlag(Integer enabledFlag){
        this.enabledFlag = enabledFlag;
        return this;
    }



    public Long getParentIndustryId() {
        return parentIndustryId;
    }

    public IndustryCategoryDTO setParentIndustryId(Long parentIndustryId){
        this.parentIndustryId = parentIndustryId;
        return this;
    }



    public Long getObjectVersionNumber() {
        return objectVersionNumber;
    }

    public IndustryCategoryDTO setObjectVersionNumber(Long objectVersionNumber){
        this.objectVersionNumber = objectVersionNumber;
        return this;
    }

    public IndustryCategoryDTO setChildren(List<IndustryCategory> children){
        // Delegates to the inherited addChildren rather than assigning a field, so the list is
        // handled by Child's own child storage.
        super.addChildren(children);
        return this;
    }

    @Override
    public String toString() {
        // Prints only the fields copied from the Industry, leaving out the token, the flex map and
        // the children.
        return "IndustryCategoryDTO{" +
                "industryId=" + industryId +
                ", industryCode='" + industryCode + '\'' +
                ", industryName='" + industryName + '\'' +
                ", enabledFlag=" + enabledFlag +
                ", parentIndustryId=" + parentIndustryId +
                ", objectVersionNumber=" + objectVersionNumber +
                '}';
    }

    @Override
    public String get_token() {
        return _token;
    }

    @Override
    public void set_token(String _token) {
        this._token = _token;
    }

    @Override
    public Class<? extends SecurityToken> associateEntityClass() {
        // Returns IndustryCategory, not Industry, even though the fields are copied from an
        // Industry.
        return IndustryCategory.class;
    }
}
