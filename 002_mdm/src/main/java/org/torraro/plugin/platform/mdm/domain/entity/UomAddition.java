package org.torraro.plugin.platform.mdm.domain.entity;

import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 计量单位附加信息. Unused: it holds only the key that its mapper and repository need.
 */
@Table(name = "hpfm_uom_addition")
public class UomAddition {

    @Id
    private Long uomAdditionId;

    public Long getUomAdditionId() {
        return uomAdditionId;
    }

    public void setUomAdditionId(Long uomAdditionId) {
        this.uomAdditionId = uomAdditionId;
    }
}
