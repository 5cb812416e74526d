package org.torraro.core.message;

import java.util.Locale;

import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.context.support.ReloadableResourceBundleMessageSource;

/**
 * Stand-in for the platform's message lookup over Spring's MessageSource. Plug-ins add their
 * bundles with addBasenames; the stand-ins' own bundle is classpath:messages/messages.
 */
public final class MessageAccessor {

    private static final ReloadableResourceBundleMessageSource SOURCE = new ReloadableResourceBundleMessageSource();

    static {
        SOURCE.setDefaultEncoding("UTF-8");
        SOURCE.setFallbackToSystemLocale(false);
        SOURCE.addBasenames("classpath:messages/messages");
    }

    private MessageAccessor() {
    }

    public static void addBasenames(String... basenames) {
        SOURCE.addBasenames(basenames);
    }

    public static Message getMessage(String code) {
        return getMessage(code, null, code);
    }

    public static Message getMessage(String code, String defaultMessage) {
        return getMessage(code, null, defaultMessage);
    }

    public static Message getMessage(String code, Object[] args) {
        return getMessage(code, args, code);
    }

    public static Message getMessage(String code, Object[] args, String defaultMessage) {
        Locale locale = LocaleContextHolder.getLocale();
        return new Message(code, SOURCE.getMessage(code, args, defaultMessage, locale));
    }
}
