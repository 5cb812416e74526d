/*
 * Extends the Bank entity with a display-only bank type meaning and ties its security token to the
 * parent entity class.
 */
package org.torraro.plugin.platform.mdm.api.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import org.torraro.mybatis.domian.SecurityToken;
import org.torraro.plugin.platform.mdm.domain.entity.Bank;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class BankDTO extends Bank {

    /**
     * 银行类型含义
     */
    private String bankTypeMeaning;

    /**
     * 指定加密实体类,值为当前DTO的父类
     *
     * @return 当前DTO的父类
     */
    @Override
    @SuppressWarnings("unchecked")
    public Class<? extends SecurityToken> associateEntityClass() {
        // getSuperclass resolves at run time. For a BankDTO the result is Bank, but a subclass of
        // BankDTO would report BankDTO. The unchecked cast relies on that parent implementing
        // SecurityToken.
        return (Class<? extends SecurityToken>) this.getClass().getSuperclass();
    }

    /**
     * @return 银行类型含义
     */
    public String getBankTypeMeaning() {
        return bankTypeMeaning;
    }

    public void setBankTypeMeaning(String bankTypeMeaning) {
        this.bankTypeMeaning = bankTypeMeaning;
    }

    @Override
    public String toString() {
        // Lists the Bank getters plus bankTypeMeaning, then appends the parent's own toString
        // output.
        return "BankDTO{" +
                "bankId=" + getBankId() +
                ", bankCode='" + getBankCode() + '\'' +
                ", bankName='" + getBankName() + '\'' +
                ", bankShortName='" + getBankShortName() + '\'' +
                ", bankTypeCode='" + getBankTypeCode() + '\'' +
                ", bankTypeMeaning='" + bankTypeMeaning + '\'' +
                ", enabledFlag=" + getEnabledFlag() +
                ", objectVersionNumber=" + getObjectVersionNumber() +
                "} " + super.toString();
    }
}
