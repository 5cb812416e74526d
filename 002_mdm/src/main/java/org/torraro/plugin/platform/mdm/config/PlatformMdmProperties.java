/*
 * Binds settings under torraro.platform.mdm. It holds only the exchange-rate group, whose
 * asyncData switch is read from torraro.platform.mdm.exchange-rate.async-data.
 */
package org.torraro.plugin.platform.mdm.config;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * HPFM 基础数据组件配置类
 *
 */
@ConfigurationProperties(prefix = "torraro.platform.mdm")
public class PlatformMdmProperties {

    public static final String PREFIX = "torraro.platform.mdm";

    /**
     * Created up front so getExchangeRate returns a default group when no exchange-rate keys are
     * configured, unless a caller sets it to null.
     */
    private ExchangeRate exchangeRate = new ExchangeRate();

    public ExchangeRate getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(ExchangeRate exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public static class ExchangeRate {
        /**
         * Defaults to false when torraro.platform.mdm.exchange-rate.async-data is not set.
         */
        private Boolean asyncData = false;

        public Boolean getAsyncData() {
            return asyncData;
        }

        public void setAsyncData(Boolean asyncData) {
            this.asyncData = asyncData;
        }
    }
}
