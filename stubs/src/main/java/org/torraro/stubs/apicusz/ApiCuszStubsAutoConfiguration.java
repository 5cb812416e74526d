package org.torraro.stubs.apicusz;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.torraro.boot.platform.common.CommonClient;

/**
 * Stand-in for the platform services that the API customization plug-in calls: registers the
 * template service client and the target service of API customization.
 */
@Configuration
public class ApiCuszStubsAutoConfiguration {

    @Bean
    @ConditionalOnMissingBean
    public CommonClient commonClient() {
        return new CommonClient();
    }

    @Bean
    public ApiCustomizeTargetController apiCustomizeTargetController() {
        return new ApiCustomizeTargetController();
    }
}
