package org.torraro.plugin.platform.mdm.uom;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.request;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.MvcResult;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * Calls the unit controllers over MockMvc; each test class works in a tenant of its own and with
 * codes carrying a random suffix, as other tests share the database.
 */
abstract class UomMvcSupport {

    @Autowired
    protected MockMvc mockMvc;
    @Autowired
    protected ObjectMapper objectMapper;

    protected final long tenant = 800_000_000L + ThreadLocalRandom.current().nextInt(100_000_000);
    protected final String sfx = UUID.randomUUID().toString().substring(0, 8).toUpperCase();

    /** Sends the request and answers the status followed by the parsed body (null when empty). */
    protected Object[] call(HttpMethod method, String url, Object body, String... params) throws Exception {
        MockHttpServletRequestBuilder req = request(method, url);
        for (int i = 0; i < params.length; i += 2) {
            req.param(params[i], params[i + 1]);
        }
        if (body != null) {
            req.contentType(MediaType.APPLICATION_JSON).content(objectMapper.writeValueAsString(body));
        }
        MvcResult result = mockMvc.perform(req).andReturn();
        String text = result.getResponse().getContentAsString();
        return new Object[]{result.getResponse().getStatus(), text.isEmpty() ? null : objectMapper.readTree(text)};
    }

    /** The body of a call that must succeed with 200. */
    protected JsonNode ok(HttpMethod method, String url, Object body, String... params) throws Exception {
        Object[] r = call(method, url, body, params);
        if (!Integer.valueOf(200).equals(r[0])) {
            throw new AssertionError(method + " " + url + " answered " + r[0] + ": " + r[1]);
        }
        return (JsonNode) r[1];
    }

    /** The error code of a call that must be refused with 400. */
    protected String refused(HttpMethod method, String url, Object body, String... params) throws Exception {
        Object[] r = call(method, url, body, params);
        if (!Integer.valueOf(400).equals(r[0])) {
            throw new AssertionError(method + " " + url + " answered " + r[0] + ": " + r[1]);
        }
        return ((JsonNode) r[1]).path("code").asText();
    }

    /** The values of one field of the rows whose field {@code codeField} ends with this class's suffix. */
    protected List<String> mine(JsonNode rows, String codeField, String field) {
        List<String> values = new ArrayList<>();
        rows.forEach(row -> {
            if (row.path(codeField).asText().endsWith(sfx)) {
                values.add(row.path(field).asText());
            }
        });
        return values;
    }
}
