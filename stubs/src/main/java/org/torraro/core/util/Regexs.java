package org.torraro.core.util;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the platform's regex helper.
 */
public final class Regexs {

    private Regexs() {
    }

    /**
     * Every text of content that the regex matches, in order, without repeats.
     */
    public static Set<String> matchString(String regex, String content) {
        Set<String> matches = new LinkedHashSet<>();
        if (regex == null || content == null) {
            return matches;
        }
        Matcher matcher = Pattern.compile(regex).matcher(content);
        while (matcher.find()) {
            matches.add(matcher.group());
        }
        return matches;
    }
}
