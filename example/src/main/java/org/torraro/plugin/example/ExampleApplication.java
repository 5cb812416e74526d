package org.torraro.plugin.example;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Import;
import org.torraro.plugin.autoconfigure.platform.ApiCuszAutoConfiguration;
import org.torraro.plugin.platform.mdm.config.EnablePlatformMdmPlugin;
import org.torraro.plugin.platform.org.config.EnablePlatformOrgPlugin;

import springfox.documentation.spi.DocumentationType;
import springfox.documentation.spring.web.plugins.Docket;

/**
 * Example host: loads the three plug-ins and the platform stand-ins (by auto-configuration), and
 * gives the Docket that the plug-ins add their Swagger tags to.
 */
@SpringBootApplication
@Import({ApiCuszAutoConfiguration.class, EnablePlatformMdmPlugin.class, EnablePlatformOrgPlugin.class})
public class ExampleApplication {

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }

    @Bean
    public Docket docket() {
        return new Docket(DocumentationType.SWAGGER_2);
    }
}
