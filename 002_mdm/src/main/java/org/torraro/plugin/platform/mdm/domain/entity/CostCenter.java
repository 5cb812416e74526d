package org.torraro.plugin.platform.mdm.domain.entity;

import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 成本中心. Unused: it holds only the key that its mapper and repository need.
 */
@Table(name = "hpfm_cost_center")
public class CostCenter {

    @Id
    private Long costCenterId;

    public Long getCostCenterId() {
        return costCenterId;
    }

    public void setCostCenterId(Long costCenterId) {
        this.costCenterId = costCenterId;
    }
}
