/*
 * Maps a row of table hpfm_customize_range, a range in the older customization data. A range has a
 * generated key, a free-text description and a tenant id. CustomizeRangePoint and
 * CustomizeRangeRule rows refer back to it through rangeId.
 */
package org.torraro.plugin.platform.apicusz.domain.entity;

import io.pelnetro.mybatis.domain.AuditDomain;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 个性化范围（旧版数据）
 */
@Table(name = "hpfm_customize_range")
public class CustomizeRange extends AuditDomain {

    @Id
    @GeneratedValue
    private Long rangeId;

    private String description;

    private Long tenantId;

    public Long getRangeId() {
        return rangeId;
    }

    public void setRangeId(Long rangeId) {
        this.rangeId = rangeId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }
}
