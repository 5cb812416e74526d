package org.torraro.plugin.platform.mdm.domain.entity;

import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 税率定义. Unused: it holds only the key that its mapper and repository need.
 */
@Table(name = "hpfm_tax")
public class Tax {

    @Id
    private Long taxId;

    public Long getTaxId() {
        return taxId;
    }

    public void setTaxId(Long taxId) {
        this.taxId = taxId;
    }
}
