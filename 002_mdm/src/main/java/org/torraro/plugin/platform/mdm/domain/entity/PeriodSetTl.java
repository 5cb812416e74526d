package org.torraro.plugin.platform.mdm.domain.entity;

import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 会计期间定义多语言. Unused: it holds only the key that its mapper and repository need.
 */
@Table(name = "hpfm_period_set_tl")
public class PeriodSetTl {

    @Id
    private Long periodSetId;

    @Id
    private String lang;

    public Long getPeriodSetId() {
        return periodSetId;
    }

    public void setPeriodSetId(Long periodSetId) {
        this.periodSetId = periodSetId;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }
}
