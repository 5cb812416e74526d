/*
 * Static helpers that turn an ExchangeRateDTO into an ExchangeRate entity, either copied as-is or
 * as the inverse rate with the two currencies swapped. The private constructor stops
 * instantiation.
 */
package org.torraro.plugin.platform.mdm.app.assembler;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.torraro.plugin.platform.mdm.api.dto.ExchangeRateDTO;
import org.torraro.plugin.platform.mdm.domain.entity.ExchangeRate;
import org.torraro.plugin.platform.mdm.infra.constant.PlatformMdmConstants;
import org.springframework.beans.BeanUtils;

public class ExchangeRateAssembler {

    private ExchangeRateAssembler() {
    }

    public static ExchangeRate dtoToEntity(ExchangeRateDTO exchangeRateDTO){
        ExchangeRate exchangeRate = new ExchangeRate();
        // copyProperties copies the properties that match by name from the DTO into the fresh
        // entity; properties with no match keep their defaults.
        BeanUtils.copyProperties(exchangeRateDTO, exchangeRate);
        return exchangeRate;
    }

    /**
     * Builds on the plain copy, then inverts it. For example, FROM=USD, TO=CNY, rate 7.2 becomes
     * FROM=CNY, TO=USD, rate 1/7.2, rounded half-up to SCALE decimals. A zero rate makes divide
     * throw ArithmeticException.
     */
    public static ExchangeRate dtoToInverseEntity(ExchangeRateDTO exchangeRateDTO){
        ExchangeRate inverseExchangeRate = ExchangeRateAssembler.dtoToEntity(exchangeRateDTO);
        // 对换币种
        String currencyCode = inverseExchangeRate.getFromCurrencyCode();
        // The from code is saved in a local first because setting it here overwrites the value
        // still needed for the to side.
        inverseExchangeRate.setFromCurrencyCode(inverseExchangeRate.getToCurrencyCode());
        inverseExchangeRate.setToCurrencyCode(currencyCode);
        // 交换互逆的汇率的值
        inverseExchangeRate.setRate(BigDecimal.ONE.divide(inverseExchangeRate.getRate(), PlatformMdmConstants.ExchangeRate.SCALE, RoundingMode.HALF_UP));
        return inverseExchangeRate;
    }
}
