package org.torraro.plugin.platform.mdm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.request;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.MvcResult;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * Calls the controllers over MockMvc. Each test class works in a random tenant and with codes
 * ending in a random suffix, as other tests share the database (site level is tenant 0).
 */
public abstract class MdmMvc {

    @Autowired
    protected MockMvc mockMvc;
    @Autowired
    protected ObjectMapper objectMapper;

    protected final long tenant = 600_000_000L + ThreadLocalRandom.current().nextInt(300_000_000);
    protected final String sfx = UUID.randomUUID().toString().substring(0, 8).toUpperCase();

    /** Sends the request and checks its status; answers the parsed body. */
    protected JsonNode call(int status, HttpMethod method, String url, Object body, String... params) throws Exception {
        MockHttpServletRequestBuilder req = request(method, url);
        for (int i = 0; i < params.length; i += 2) {
            req.param(params[i], params[i + 1]);
        }
        if (body != null) {
            req.contentType(MediaType.APPLICATION_JSON).content(objectMapper.writeValueAsString(body));
        }
        MvcResult result = mockMvc.perform(req).andReturn();
        String text = result.getResponse().getContentAsString();
        assertEquals(status, result.getResponse().getStatus(), method + " " + url + ": " + text);
        return objectMapper.readTree(text);
    }

    protected JsonNode ok(HttpMethod method, String url, Object body, String... params) throws Exception {
        return call(200, method, url, body, params);
    }

    /** The code of a refusal (400). */
    protected String refused(HttpMethod method, String url, Object body, String... params) throws Exception {
        return call(400, method, url, body, params).path("code").asText();
    }

    protected static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /** The values of one field of the given rows. */
    protected static List<String> values(JsonNode rows, String field) {
        List<String> values = new ArrayList<>();
        rows.forEach(row -> values.add(row.path(field).asText()));
        return values;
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
