package org.torraro.boot.platform.lov;

import org.torraro.boot.platform.lov.adapter.LovAdapter;
import org.torraro.boot.platform.lov.handler.LovValueHandle;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Stand-in for the platform's LOV client auto-configuration: registers the LOV stand-ins, with the
 * LOV values bound from the settings under {@code torraro.platform.lov}.
 */
@Configuration
public class LovAutoConfiguration {

    @Bean
    @ConditionalOnMissingBean
    @ConfigurationProperties(prefix = "torraro.platform.lov")
    public LovAdapter lovAdapter() {
        return new LovAdapter();
    }

    @Bean
    @ConditionalOnMissingBean
    public LovValueHandle lovValueHandle() {
        return new LovValueHandle();
    }
}
