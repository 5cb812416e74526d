package org.torraro.plugin.platform.mdm.api.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import org.torraro.mybatis.domian.SecurityToken;
import org.torraro.plugin.platform.mdm.domain.entity.Currency;

/**
 * 币种信息DTO: the list filter and the row of the list and detail queries.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class CurrencyDTO extends Currency {

    @Override
    @SuppressWarnings("unchecked")
    public Class<? extends SecurityToken> associateEntityClass() {
        return (Class<? extends SecurityToken>) this.getClass().getSuperclass();
    }
}
