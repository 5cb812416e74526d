/*
 * Binds the settings under torraro.platform.api-customize.blacklist into two lists of forbidden
 * texts or patterns. One list is for JAVA content and one for GROOVY content. As a Spring
 * component it is built once and filled from the environment.
 */
package org.torraro.plugin.platform.apicusz.infra.properties;

import java.util.ArrayList;
import java.util.List;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * API个性化脚本黑名单配置: each item is a text or a regular expression that JAVA or GROOVY content
 * may not contain.
 */
@Component
@ConfigurationProperties(prefix = ApiCuszBlacklistProperties.PREFIX)
public class ApiCuszBlacklistProperties {

    public static final String PREFIX = "torraro.platform.api-customize";

    /**
     * Initialized here, so that with no blacklist keys configured both lists start out empty
     * rather than null.
     */
    private Blacklist blacklist = new Blacklist();

    public Blacklist getBlacklist() {
        return blacklist;
    }

    public void setBlacklist(Blacklist blacklist) {
        this.blacklist = blacklist;
    }

    public static class Blacklist {

        /**
         * Initialized empty, so a configuration that sets only groovy still leaves java as an
         * empty list.
         */
        private List<String> java = new ArrayList<>();

        private List<String> groovy = new ArrayList<>();

        public List<String> getJava() {
            return java;
        }

        public void setJava(List<String> java) {
            this.java = java;
        }

        public List<String> getGroovy() {
            return groovy;
        }

        public void setGroovy(List<String> groovy) {
            this.groovy = groovy;
        }
    }
}
