package org.torraro.plugin.platform.mdm.domain.entity;

import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 银行多语言. Unused: it holds only the key that its mapper and repository need.
 */
@Table(name = "hpfm_bank_tl")
public class BankTl {

    @Id
    private Long bankId;

    @Id
    private String lang;

    public Long getBankId() {
        return bankId;
    }

    public void setBankId(Long bankId) {
        this.bankId = bankId;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }
}
