/*
 * Spring configuration that component-scans the apicusz platform package, registering its
 * controllers, services and other annotated beans.
 */
package org.torraro.plugin.autoconfigure.platform;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

@Configuration
@ComponentScan(basePackages = "org.torraro.plugin.platform.apicusz")
public class ApiCuszAutoConfiguration {

}
