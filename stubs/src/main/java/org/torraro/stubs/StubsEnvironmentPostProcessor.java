package org.torraro.stubs;

import java.util.HashMap;
import java.util.Map;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.env.EnvironmentPostProcessor;
import org.springframework.core.env.ConfigurableEnvironment;
import org.springframework.core.env.MapPropertySource;

/**
 * Part of the platform stand-in: the settings the platform gives every host (mapper XML location,
 * column naming, id generation), as defaults a host may override.
 */
public class StubsEnvironmentPostProcessor implements EnvironmentPostProcessor {

    @Override
    public void postProcessEnvironment(ConfigurableEnvironment environment, SpringApplication application) {
        Map<String, Object> defaults = new HashMap<>();
        defaults.put("mybatis.mapper-locations", "classpath*:mapper/**/*.xml");
        defaults.put("mybatis.configuration.map-underscore-to-camel-case", "true");
        defaults.put("mapper.resolve-class", "org.torraro.stubs.persistence.StubEntityResolve");
        defaults.put("spring.sql.init.continue-on-error", "false");
        environment.getPropertySources().addLast(new MapPropertySource("platformStubsDefaults", defaults));
    }
}
