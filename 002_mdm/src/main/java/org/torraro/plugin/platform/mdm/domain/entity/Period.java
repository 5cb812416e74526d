package org.torraro.plugin.platform.mdm.domain.entity;

import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 会计期间. Unused: it holds only the key that its mapper and repository need.
 */
@Table(name = "hpfm_period")
public class Period {

    @Id
    private Long periodId;

    public Long getPeriodId() {
        return periodId;
    }

    public void setPeriodId(Long periodId) {
        this.periodId = periodId;
    }
}
