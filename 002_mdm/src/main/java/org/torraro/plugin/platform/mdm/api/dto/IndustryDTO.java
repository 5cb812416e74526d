/*
 * Holds an industry as a tree node whose children are further IndustryDTO nodes, so a hierarchy of
 * industries can be built from it. A separate list carries related IndustryCategory records. It
 * can be created empty or copied from an Industry, and it implements SecurityToken with Industry
 * as its associated entity. Its setters return the object for chaining.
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
 * 行业信息DTO
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class IndustryDTO extends Child<IndustryDTO> implements SecurityToken {
    /**
     * Only the two id fields are annotated Encrypt; the code, name, flag and version are plain
     * values.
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
     * Backs get_token and set_token; neither constructor sets it.
     */
    private String _token;
    /**
     * Kept apart from the Child children, which hold IndustryDTO nodes. This list holds
     * IndustryCategory items and is null until set.
     */
    private List<IndustryCategory> industryCategoryList;

    /**
     * Transient and hidden from the API model, it starts as an empty map of capacity 32. setFlex
     * replaces the map itself rather than merging into it.
     */
    @Transient
    @ApiModelProperty(hidden = true)
    private Map<String, Object> flex = new HashMap<>(32);

    public Map<String, Object> getFlex() {
        return flex;
    }

    public IndustryDTO setFlex(Map<String, Object> flex) {
        this.flex = flex;
        return this;
    }

    /**
     * Leaves every field null except flex, which keeps its empty map.
     */
    public IndustryDTO() {
    }

    /**
     * Copies the six identity fields from the Industry. The category list, token and flex contents
     * stay at their defaults.
     */
    public IndustryDTO(Industry industry){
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

    public IndustryDTO setIndustryId(Long industryId){
        this.industryId = industryId;
        return this;
    }



    public String getIndustryCode() {
        return industryCode;
    }

    public IndustryDTO setIndustryCode(String industryCode){
        this.industryCode = industryCode;
        return this;
    }



    public String getIndustryName() {
        return industryName;
    }

    public IndustryDTO setIndustryName(String industryName){
        this.industryName = industryName;
        return this;
    }



    public Integer getEnabledFlag() {
        return enabledFlag;
    }

    public IndustryDTO setEnabledFlag(Integer enabledFlag){
        this.enabledFlag = enabledFlag;
        return this;
    }



    public Long getParentIndustryId() {
        return parentIndustryId;
    }

    public IndustryDTO setParentIndustryId(Long parentIndustryId){
        this.parentIndustryId = parentIndustryId;
        return this;
    }



    public Long getObjectVersionNumber() {
        return objectVersionNumber;
    }

    public IndustryDTO setObjectVersionNumber(Long objectVersionNumber){
        this.objectVersionNumber = objectVersionNumber;
        return this;
    }

    public List<IndustryCategory> getIndustryCategoryList() {
        return industryCategoryList;
    }

    public IndustryDTO setIndustryCategoryList(List<IndustryCategory> industryCategoryList) {
        this.industryCategoryList = industryCategoryList;
        return this;
    }

    @Override
    public String toString() {
        // Prints the six copied fields only, without the token, category list, flex map or
        // children.
        return "IndustryDTO{" +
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
        // Names Industry as the entity whose token this object carries, the same class the
        // constructor copies from.
        return Industry.class;
    }
}
