/*
 * Maps a row of table hpfm_bank: a generated id plus code, name, short name, type code and enabled
 * flag, with the audit fields inherited from AuditDomain. It has only fields and plain accessors,
 * with no logic of its own.
 */
package org.torraro.plugin.platform.mdm.domain.entity;

import io.pelnetro.mybatis.domain.AuditDomain;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 银行. Unused: it holds the key and the fields that BankDTO reads.
 */
@Table(name = "hpfm_bank")
public class Bank extends AuditDomain {

    @Id
    @GeneratedValue
    private Long bankId;
    private String bankCode;
    private String bankName;
    private String bankShortName;
    /**
     * Type code kept as a plain string; no lookup or check is made on it here.
     */
    private String bankTypeCode;
    private Integer enabledFlag;

    public Long getBankId() {
        return bankId;
    }

    public void setBankId(Long bankId) {
        this.bankId = bankId;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankShortName() {
        return bankShortName;
    }

    public void setBankShortName(String bankShortName) {
        this.bankShortName = bankShortName;
    }

    public String getBankTypeCode() {
        return bankTypeCode;
    }

    public void setBankTypeCode(String bankTypeCode) {
        this.bankTypeCode = bankTypeCode;
    }

    public Integer getEnabledFlag() {
        return enabledFlag;
    }

    public void setEnabledFlag(Integer enabledFlag) {
        this.enabledFlag = enabledFlag;
    }
}
