package org.torraro.boot.platform.lov.adapter;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the platform's LOV (list of values) service client. The values of a LOV code and
 * their meanings come from the settings {@code torraro.platform.lov.values}, one map of value to
 * meaning per LOV code, the same for every tenant, e.g.
 * <pre>
 * torraro.platform.lov.values:
 *   "[HPFM.FINANCIAL_CODE_TYPE]":
 *     BUDGET: Budget
 * </pre>
 */
public class LovAdapter {

    private Map<String, Map<String, String>> values = new HashMap<>();

    /**
     * The meaning of one value of a LOV, or null when the LOV or the value is unknown.
     */
    public String queryLovMeaning(String lovCode, Long tenantId, String value) {
        return values.getOrDefault(lovCode, Collections.emptyMap()).get(value);
    }

    public Map<String, Map<String, String>> getValues() {
        return values;
    }

    public void setValues(Map<String, Map<String, String>> values) {
        this.values = values;
    }
}
