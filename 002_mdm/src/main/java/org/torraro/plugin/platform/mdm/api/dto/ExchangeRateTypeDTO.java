/*
 * Reuses the ExchangeRateType entity unchanged as the list and detail row, writing only non-null
 * fields to JSON.
 */
package org.torraro.plugin.platform.mdm.api.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import org.torraro.mybatis.domian.SecurityToken;
import org.torraro.plugin.platform.mdm.domain.entity.ExchangeRateType;

/**
 * 汇率类型DTO: the row of the list and detail queries.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class ExchangeRateTypeDTO extends ExchangeRateType {

    @Override
    @SuppressWarnings("unchecked")
    public Class<? extends SecurityToken> associateEntityClass() {
        // For an instance of this class getSuperclass is ExchangeRateType, so the entity is
        // reported rather than the DTO.
        return (Class<? extends SecurityToken>) this.getClass().getSuperclass();
    }
}
