/*
 * Adds five named tags to the application's shared springfox Docket so the customization APIs are
 * grouped in the generated documentation; the public constants hold the tag names.
 */
package org.torraro.plugin.platform.apicusz.config;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Configuration;

import springfox.documentation.service.Tag;
import springfox.documentation.spring.web.plugins.Docket;

@Configuration
public class ApiCuszSwaggerApiConfig {
    /**
     * The tag name is the exact string an endpoint must use to be grouped under this tag, so
     * renaming a constant changes the grouping key.
     */
    public static final  String API_CUSZ       = "Api Customize(Site Level)";

    public static final  String API_CUSZ_CONTENT = "Api Customize Content(Site Level)";

    public static final  String API_CUSZ_POINT = "Api Customize Point(Site Level)";

    public static final  String API_CUSZ_LOG = "Api Customize Log(Site Level)";

    public static final  String CUSZ_DATA_REPAIRE = "Customize Data Repaird(Site Level)";

    /**
     * Adds these tags to the shared Docket when the bean is constructed. The constants above are
     * the tag names, and the descriptions are Unicode-escaped text.
     */
    @Autowired
    public ApiCuszSwaggerApiConfig(Docket docket) {
        // Runs as a side effect of Spring constructing this bean, so the tags exist only after the
        // Docket bean has been injected; they are added to that same Docket and no new one is
        // built.
        docket.tags(
                new Tag(API_CUSZ, "API\u4E2A\u6027\u5316(\u5E73\u53F0\u7EA7)"),
                new Tag(API_CUSZ_CONTENT, "API\u4E2A\u6027\u5316\u5185\u5BB9(\u5E73\u53F0\u7EA7)"),
                new Tag(API_CUSZ_POINT, "API\u4E2A\u6027\u5316\u5207\u5165\u70B9(\u5E73\u53F0\u7EA7)"),
                new Tag(API_CUSZ_LOG, "API\u4E2A\u6027\u5316\u5E94\u7528\u65E5\u5FD7(\u5E73\u53F0\u7EA7)"),
                new Tag(CUSZ_DATA_REPAIRE, "API\u4E2A\u6027\u5316\u65E7\u7248\u5230\u65B0\u7248\u6570\u636E\u4FEE\u590D(\u5E73\u53F0\u7EA7)")
        );
    }

}
