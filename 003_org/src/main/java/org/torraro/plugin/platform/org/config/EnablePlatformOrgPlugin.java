/*
 * Component-scans the organization plugin packages and, through its constructor, adds six tags to
 * the injected Swagger Docket. The constants are the tag names, and each tag pairs one of them
 * with a Chinese description.
 */
package org.torraro.plugin.platform.org.config;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

import springfox.documentation.service.Tag;
import springfox.documentation.spring.web.plugins.Docket;

/**
 * 组织架构配置类
 *
 */
@Configuration
@ComponentScan(basePackages = {
        "org.torraro.plugin.platform.org"
})
public class EnablePlatformOrgPlugin {

    /**
     * swagger-controller tag
     */
    public static final String INVENTORY = "Inventory";
    // These names are public so that other code can refer to the same tag names registered in the
    // constructor below.
    public static final String INVENTORY_ORGANIZATION = "Inventory Organization";
    public static final String LOCATION = "Location";
    public static final String OPERATION_UNIT = "Operation Unit";

    public static final String PURCHASE_AGENT = "Purchase Agent";
    public static final String PURCHASE_ORGANIZATION = "Purchase Organization";

    @Autowired
    public EnablePlatformOrgPlugin(Docket docket) {
        // Runs once, when the configuration bean is built, so the tags are added to the shared
        // Docket before it is used.
        docket.tags(
                new Tag(OPERATION_UNIT, "业务实体管理"),
                new Tag(INVENTORY_ORGANIZATION, "库存组织管理"),
                new Tag(INVENTORY, "库房管理"),
                new Tag(LOCATION, "货位管理"),
                new Tag(PURCHASE_ORGANIZATION, "采购组织管理"),
                new Tag(PURCHASE_AGENT, "采购员管理")
        );

    }
}
