package org.torraro.boot.platform.common;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.LocaleUtils;
import org.apache.commons.lang3.StringUtils;
import org.torraro.boot.platform.common.domain.vo.RenderResult;

import freemarker.template.Configuration;
import freemarker.template.Template;
import freemarker.template.TemplateException;
import freemarker.template.TemplateExceptionHandler;
import freemarker.template.TemplateNotFoundException;

/**
 * Stand-in for the platform's template service client: renders the FreeMarker template of the
 * given code from classpath:templates/&lt;code&gt;.ftl (a &lt;code&gt;_&lt;lang&gt;.ftl beside it is
 * taken first) with the given arguments. An unknown code gives a failed result with a message.
 */
public class CommonClient {

    private final Configuration configuration = new Configuration(Configuration.VERSION_2_3_31);

    public CommonClient() {
        configuration.setClassLoaderForTemplateLoading(CommonClient.class.getClassLoader(), "templates");
        configuration.setDefaultEncoding("UTF-8");
        configuration.setTemplateExceptionHandler(TemplateExceptionHandler.RETHROW_HANDLER);
        configuration.setLogTemplateExceptions(false);
    }

    public RenderResult render(Long tenantId, String templateCode, String lang, Map<String, Object> args) {
        try {
            Locale locale = StringUtils.isBlank(lang) ? null : LocaleUtils.toLocale(lang);
            Template template = configuration.getTemplate(templateCode + ".ftl", locale);
            StringWriter out = new StringWriter();
            template.process(args, out);
            return RenderResult.success(out.toString());
        } catch (TemplateNotFoundException e) {
            return RenderResult.failure("Template not found: " + templateCode);
        } catch (IOException | TemplateException | IllegalArgumentException e) {
            return RenderResult.failure(e.getMessage());
        }
    }
}
