package org.torraro.plugin.platform.mdm.domain.entity;

import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 税率定义多语言. Unused: it holds only the key that its mapper and repository need.
 */
@Table(name = "hpfm_tax_tl")
public class TaxTl {

    @Id
    private Long taxId;

    @Id
    private String lang;

    public Long getTaxId() {
        return taxId;
    }

    public void setTaxId(Long taxId) {
        this.taxId = taxId;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }
}
