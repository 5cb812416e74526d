/*
 * Boots a Spring test context with auto-configuration plus the plug-in's EnablePlatformMdmPlugin
 * configuration, for the controller tests to run against.
 */
package org.torraro.plugin.platform.mdm;

import org.torraro.plugin.platform.mdm.config.EnablePlatformMdmPlugin;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Import;

import springfox.documentation.spi.DocumentationType;
import springfox.documentation.spring.web.plugins.Docket;

/**
 * Starts this plug-in alone with the platform stand-ins, as a host would.
 */
@SpringBootConfiguration
@EnableAutoConfiguration
@Import(EnablePlatformMdmPlugin.class)
public class MdmTestApplication {

    /**
     * Adds a Swagger 2 Docket with default settings to the context.
     */
    @Bean
    public Docket docket() {
        return new Docket(DocumentationType.SWAGGER_2);
    }
}
