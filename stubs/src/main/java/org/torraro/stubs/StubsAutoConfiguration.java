package org.torraro.stubs;

import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.AutoConfigureBefore;
import org.springframework.boot.autoconfigure.data.redis.RedisProperties;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.EnableAspectJAutoProxy;
import org.springframework.context.annotation.Import;
import org.springframework.web.method.support.HandlerMethodArgumentResolver;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;
import org.torraro.core.redis.safe.SafeRedisHelper;
import org.torraro.stubs.persistence.AuditInterceptor;
import org.torraro.stubs.web.PageRequestArgumentResolver;
import org.torraro.stubs.web.StubExceptionHandler;

import com.github.pagehelper.PageInterceptor;

import tk.mybatis.spring.annotation.MapperScan;

/**
 * Stand-in for what the platform gives any host: the plug-ins' mapper interfaces registered,
 * paging, audit and translation handling of the mappers' writes, PageRequest binding, error
 * responses, Redis access and a bean's access to its own proxy.
 */
@Configuration
@AutoConfigureBefore(name = "tk.mybatis.mapper.autoconfigure.MapperAutoConfiguration")
@MapperScan(basePackages = "org.torraro.plugin.platform.**.infra.mapper")
@EnableAspectJAutoProxy(proxyTargetClass = true, exposeProxy = true)
@EnableConfigurationProperties(RedisProperties.class)
@Import(StubExceptionHandler.class)
public class StubsAutoConfiguration implements WebMvcConfigurer {

    public StubsAutoConfiguration(RedisProperties redisProperties) {
        SafeRedisHelper.init(redisProperties);
    }

    @Bean
    public PageInterceptor pageInterceptor() {
        PageInterceptor interceptor = new PageInterceptor();
        Properties properties = new Properties();
        properties.setProperty("helperDialect", "mysql");
        interceptor.setProperties(properties);
        return interceptor;
    }

    @Bean
    public AuditInterceptor auditInterceptor(@Value("${torraro.platform.languages:zh_CN,en_US}") String languages) {
        return new AuditInterceptor(Arrays.asList(languages.split("\\s*,\\s*")));
    }

    @Override
    public void addArgumentResolvers(List<HandlerMethodArgumentResolver> resolvers) {
        resolvers.add(new PageRequestArgumentResolver());
    }
}
