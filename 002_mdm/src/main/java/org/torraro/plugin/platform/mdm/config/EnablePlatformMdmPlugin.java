/*
 * Spring configuration that turns on this platform data plugin: it scans the plugin package for
 * components, binds PlatformMdmProperties and registers Swagger tags on the application's Docket.
 * The string constants are the tag names, and the constructor pairs each one with a Chinese
 * description. Every name except COST_CENTER and OPEN_API comes in a plain form and a site-level
 * form. The class also supplies a default UomRepository and adds the plugin's message bundle once
 * all singletons exist.
 */
package org.torraro.plugin.platform.mdm.config;

import org.torraro.core.message.MessageAccessor;
import org.torraro.plugin.platform.mdm.domain.repository.UomRepository;
import org.torraro.plugin.platform.mdm.infra.repository.impl.UomRepositoryImpl;
import org.springframework.beans.factory.SmartInitializingSingleton;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

import springfox.documentation.service.Tag;
import springfox.documentation.spring.web.plugins.Docket;

/**
 * 平台基础数据 启动类
 *
 */
@Configuration
@ComponentScan(basePackages = {"org.torraro.plugin.platform.mdm"})
@EnableConfigurationProperties({PlatformMdmProperties.class})
public class EnablePlatformMdmPlugin {

    // These are tag names shown in the API docs; each _SITE variant labels the platform-level form
    // of the same resource, matching the 平台级 descriptions given in the constructor.
    public static final String BANK = "Bank";
    public static final String BANK_SITE = "Bank(Site Level)";
    public static final String CALENDAR = "Calendar";
    public static final String CALENDAR_SITE = "Calendar(Site Level)";
    public static final String CALENDAR_HOLIDAY = "Calendar Holiday";
    public static final String CALENDAR_HOLIDAY_SITE = "Calendar Holiday(Site Level)";
    public static final String CALENDAR_WEEKDAY = "Calendar Weekday";
    public static final String CALENDAR_WEEKDAY_SITE = "Calendar Weekday(Site Level)";
    public static final String INDUSTRY = "Industry";
    public static final String INDUSTRY_SITE = "Industry(Site Level)";
    public static final String INDUSTRY_CATEGORY = "Industry Category";
    public static final String INDUSTRY_CATEGORY_SITE = "Industry Category(Site Level)";
    public static final String UOM_TYPE = "Uom Type";
    public static final String UOM_TYPE_SITE = "Uom Type(Site Level)";
    public static final String UOM = "Uom";
    public static final String UOM_SITE = "Uom(Site Level)";
    public static final String EXCHANGE_RATE = "Exchange Rate";
    public static final String EXCHANGE_RATE_SITE = "Exchange Rate(Site Level)";
    public static final String EXCHANGE_RATE_TYPE = "Exchange Rate Type";
    public static final String EXCHANGE_RATE_TYPE_SITE = "Exchange Rate Type(Site Level)";
    public static final String CURRENCY = "Currency";
    public static final String CURRENCY_SITE = "Currency(Site Level)";
    public static final String TAX = "Tax";
    public static final String TAX_SITE = "Tax(Site Level)";
    public static final String PERIOD_SET = "Period Set";
    public static final String PERIOD_SET_SITE = "Period Set(Site Level)";
    public static final String FINACE_CODE = "Financial Code";
    public static final String FINACE_CODE_SITE = "Financial Code(Site Level)";
    public static final String COST_CENTER = "Cost Center";
    public static final String OPEN_API = "Platform Mdm Open Api";


    // Constructor injection needs a Docket bean in the context, so this configuration cannot be
    // created without one; the tags are registered on that shared Docket.
    @Autowired
    public EnablePlatformMdmPlugin(Docket docket) {
        // Each Tag pairs a constant name with its Chinese display text, giving 30 tags in all: 14
        // plain and site-level pairs plus cost center and open API.
        docket.tags(
                new Tag(BANK, "银行管理"),
                new Tag(BANK_SITE, "银行管理(平台级)"),
                new Tag(CALENDAR, "日历"),
                new Tag(CALENDAR_SITE, "日历(平台级)"),
                new Tag(CALENDAR_HOLIDAY, "假期日历"),
                new Tag(CALENDAR_HOLIDAY_SITE, "假期日历(平台级)"),
                new Tag(CALENDAR_WEEKDAY, "工作日历"),
                new Tag(CALENDAR_WEEKDAY_SITE, "工作日历(平台级)"),
                new Tag(INDUSTRY, "行业信息管理"),
                new Tag(INDUSTRY_SITE, "行业信息管理(平台级)"),
                new Tag(INDUSTRY_CATEGORY, "品类信息管理"),
                new Tag(INDUSTRY_CATEGORY_SITE, "品类信息管理(平台级)"),
                new Tag(UOM_TYPE, "计量单位类型"),
                new Tag(UOM_TYPE_SITE, "计量单位类型(平台级)"),
                new Tag(UOM, "计量单位定义"),
                new Tag(UOM_SITE, "计量单位定义(平台级)"),
                new Tag(EXCHANGE_RATE, "汇率定义"),
                new Tag(EXCHANGE_RATE_SITE, "汇率定义(平台级)"),
                new Tag(EXCHANGE_RATE_TYPE, "汇率类型"),
                new Tag(EXCHANGE_RATE_TYPE_SITE, "汇率类型(平台级)"),
                new Tag(CURRENCY, "币种信息管理"),
                new Tag(CURRENCY_SITE, "币种信息管理(平台级)"),
                new Tag(TAX, "税率定义"),
                new Tag(TAX_SITE, "税率定义(平台级)"),
                new Tag(PERIOD_SET, "会计期间定义"),
                new Tag(PERIOD_SET_SITE, "会计期间定义(平台级)"),
                new Tag(FINACE_CODE, "财务代码"),
                new Tag(FINACE_CODE_SITE, "财务代码(平台级)"),
                new Tag(COST_CENTER, "成本中心"),
                new Tag(OPEN_API, "开放API")
        );
    }

    // Registered only when no other UomRepository bean exists, so a host application can provide
    // its own implementation and this default is then not created.
    @Bean
    @ConditionalOnMissingBean(UomRepository.class)
    public UomRepository uomRepository() {
        return new UomRepositoryImpl();
    }

    @Bean
    public SmartInitializingSingleton hpfmMdmSmartInitializingSingleton() {
        // Runs after every singleton has been created and adds the plugin's message bundle
        // basename so its message keys can be resolved.
        return () -> MessageAccessor.addBasenames("classpath:messages/messages_hpfm_mdm");
    }

}
