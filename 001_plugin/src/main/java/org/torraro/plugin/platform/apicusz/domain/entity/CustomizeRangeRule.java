/*
 * Maps a row of table hpfm_customize_range_rule, which joins a range to a rule. rangeId points at
 * CustomizeRange and ruleId at CustomizeRule. Nothing here stops one rule from being joined to
 * many ranges; the repair test relies on exactly that.
 */
package org.torraro.plugin.platform.apicusz.domain.entity;

import io.pelnetro.mybatis.domain.AuditDomain;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 个性化范围规则（旧版数据）
 */
@Table(name = "hpfm_customize_range_rule")
public class CustomizeRangeRule extends AuditDomain {

    @Id
    @GeneratedValue
    private Long rangeRuleId;

    private Long rangeId;

    private Long ruleId;

    public Long getRangeRuleId() {
        return rangeRuleId;
    }

    public void setRangeRuleId(Long rangeRuleId) {
        this.rangeRuleId = rangeRuleId;
    }

    public Long getRangeId() {
        return rangeId;
    }

    public void setRangeId(Long rangeId) {
        this.rangeId = rangeId;
    }

    public Long getRuleId() {
        return ruleId;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }
}
