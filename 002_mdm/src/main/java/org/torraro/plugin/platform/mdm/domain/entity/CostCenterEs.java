package org.torraro.plugin.platform.mdm.domain.entity;

import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 成本中心关联表. Unused: it holds only the key that its mapper and repository need.
 */
@Table(name = "hpfm_cost_center_es")
public class CostCenterEs {

    @Id
    private Long costCenterEsId;

    public Long getCostCenterEsId() {
        return costCenterEsId;
    }

    public void setCostCenterEsId(Long costCenterEsId) {
        this.costCenterEsId = costCenterEsId;
    }
}
