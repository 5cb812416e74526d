/*
 * Maps a row of table hpfm_customize_rule, a rule in the older customization data. A rule holds
 * where it runs, a sync flag, a type code and its content as typeValue. A rule reaches a range
 * only through the CustomizeRangeRule rows that carry its ruleId.
 */
package org.torraro.plugin.platform.apicusz.domain.entity;

import io.pelnetro.mybatis.domain.AuditDomain;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 个性化规则（旧版数据）
 */
@Table(name = "hpfm_customize_rule")
public class CustomizeRule extends AuditDomain {

    @Id
    @GeneratedValue
    private Long ruleId;

    private String rulePosition;

    /**
     * An Integer rather than an int, so an unset flag stays null instead of reading as 0.
     */
    private Integer syncFlag;

    /**
     * The test fills it with GROOVY, with BEFORE as the position and script text as typeValue.
     */
    private String typeCode;

    private String typeValue;

    public Long getRuleId() {
        return ruleId;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    public String getRulePosition() {
        return rulePosition;
    }

    public void setRulePosition(String rulePosition) {
        this.rulePosition = rulePosition;
    }

    public Integer getSyncFlag() {
        return syncFlag;
    }

    public void setSyncFlag(Integer syncFlag) {
        this.syncFlag = syncFlag;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getTypeValue() {
        return typeValue;
    }

    public void setTypeValue(String typeValue) {
        this.typeValue = typeValue;
    }
}
