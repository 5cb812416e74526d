package org.torraro.plugin.platform.mdm.domain.entity;

import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 会计期间定义. Unused: it holds only the key that its mapper and repository need.
 */
@Table(name = "hpfm_period_set")
public class PeriodSet {

    @Id
    private Long periodSetId;

    public Long getPeriodSetId() {
        return periodSetId;
    }

    public void setPeriodSetId(Long periodSetId) {
        this.periodSetId = periodSetId;
    }
}
