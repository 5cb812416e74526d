/*
 * Exercises the API customization endpoints end to end through MockMvc in a full Spring Boot
 * context. It covers creation, listing and detail, updates with versioning, rollback, apply and
 * cancel with their logs, script and data refusals, template rendering, point refresh and
 * deletion, and repair of older range data. Each test makes fresh codes from random UUIDs, so rows
 * left by other tests never match its filters. Side effects are checked in Redis database 1
 * through SafeRedisHelper: the detail hash keyed by customization code and the per-service list of
 * applied codes. The call and error helpers send JSON and assert the status before parsing.
 */
package org.torraro.plugin.platform.apicusz;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.torraro.core.redis.safe.SafeRedisHelper;
import org.torraro.plugin.platform.apicusz.domain.entity.CustomizeRange;
import org.torraro.plugin.platform.apicusz.domain.entity.CustomizeRangePoint;
import org.torraro.plugin.platform.apicusz.domain.entity.CustomizeRangeRule;
import org.torraro.plugin.platform.apicusz.domain.entity.CustomizeRule;
import org.torraro.plugin.platform.apicusz.domain.repository.CustomizeRangePointRepository;
import org.torraro.plugin.platform.apicusz.domain.repository.CustomizeRangeRepository;
import org.torraro.plugin.platform.apicusz.domain.repository.CustomizeRangeRuleRepository;
import org.torraro.plugin.platform.apicusz.domain.repository.CustomizeRuleRepository;

/**
 * The API customization jobs, driven through the plug-in's controllers; the target service and the
 * template service are the stand-ins, reached over this test server.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@AutoConfigureMockMvc
class ApiCuszControllerTest {

    /**
     * Redis hash with one field per customization code. cached() reads a field from it, and
     * failedApplyIsLoggedAndStatusStays deletes one.
     */
    private static final String DETAIL_KEY = "hpfm:api-customize:detail";
    /**
     * Root path of the customization controller; contents, logs and points are served under their
     * own roots.
     */
    private static final String BASE = "/v1/api-cuszs";

    @Autowired
    private MockMvc mockMvc;
    @Autowired
    private ObjectMapper objectMapper;
    @Autowired
    private CustomizeRangeRepository rangeRepository;
    @Autowired
    private CustomizeRangePointRepository rangePointRepository;
    @Autowired
    private CustomizeRangeRuleRepository rangeRuleRepository;
    @Autowired
    private CustomizeRuleRepository ruleRepository;

    /**
     * Creating with tenants 0 and 7 starts at version 1, links two tenants and writes both the
     * content and the tenant ids into the cache. A new customization is UN_APPLIED until applied.
     */
    @Test
    void createThenDetailListAndCodeCheck() throws Exception {
        String code = code();
        JsonNode created = create(code, "GROOVY", "return 1", 0L, 7L);
        assertThat(created.path("versionNumber").asInt()).isEqualTo(1);
        assertThat(created.path("applyTenants")).hasSize(2);
        assertThat(cached(code)).contains("\"customizeContent\":\"return 1\"").contains("\"applyTenantIds\":[0,7]");

        JsonNode detail = call(get(BASE + "/" + id(created)), 200);
        assertThat(detail.path("customizeCode").asText()).isEqualTo(code);
        assertThat(detail.path("customizeContent").asText()).isEqualTo("return 1");
        assertThat(detail.path("customizeStatus").asText()).isEqualTo("UN_APPLIED");

        // the name filter ignores case; the apply tenant filter matches a tenant of the customization
        JsonNode page = call(get(BASE).param("customizeCode", code).param("customizeName", "name of " + code.toLowerCase())
                .param("applyTenantId", "7"), 200);
        assertThat(page.path("totalElements").asInt()).isEqualTo(1);
        assertThat(page.path("content").get(0).path("customizeCode").asText()).isEqualTo(code);
        // Tenant 8 is not linked to this customization, so the same code filter finds nothing.
        assertThat(call(get(BASE).param("customizeCode", code).param("applyTenantId", "8"), 200)
                .path("totalElements").asInt()).isZero();

        // The validate endpoint answers false for a code already in use and true for an unused
        // one.
        assertThat(call(get(BASE + "/validate/" + code), 200).asBoolean()).isFalse();
        assertThat(call(get(BASE + "/validate/" + code()), 200).asBoolean()).isTrue();
    }

    /**
     * Both codes start with the same prefix, so the code filter matches both. With page size 1 the
     * single row returned must be the later one, whose generated id is also the higher.
     */
    @Test
    void listIsNewestFirst() throws Exception {
        String prefix = code();
        long first = id(create(prefix + "A", "GROOVY", "return 1"));
        long second = id(create(prefix + "B", "GROOVY", "return 2"));
        JsonNode content = call(get(BASE).param("customizeCode", prefix).param("size", "1"), 200).path("content");
        assertThat(content).hasSize(1);
        assertThat(content.get(0).path("customizeId").asLong()).isEqualTo(second).isGreaterThan(first);
    }

    /**
     * Walks the version numbers. New content makes version 2 and replaces tenant 7 with 8 and 9.
     * The same content again keeps version 2. Rolling back to version 1's content adds version 3
     * with the old text, leaving three history rows of which only the newest is current.
     */
    @Test
    void updateVersionsContentAndRollbackRestoresIt() throws Exception {
        String code = code();
        long id = id(create(code, "GROOVY", "return 1", 7L));

        JsonNode updated = call(put(BASE + "/" + id).content(body(update(code, "return 2", 8L, 9L))), 200);
        assertThat(updated.path("versionNumber").asInt()).isEqualTo(2);
        assertThat(updated.path("customizeName").asText()).isEqualTo("Changed " + code);
        assertThat(updated.findValues("applyTenantId")).extracting(JsonNode::asLong).containsExactlyInAnyOrder(8L, 9L);
        assertThat(cached(code)).contains("return 2");
        // the same content again makes no new version
        assertThat(call(put(BASE + "/" + id).content(body(update(code, "return 2", 8L))), 200)
                .path("versionNumber").asInt()).isEqualTo(2);

        JsonNode history = call(get("/v1/api-cusz-contents/" + id + "/history"), 200);
        assertThat(history.path("totalElements").asInt()).isEqualTo(2);
        // History is newest first, so of its two rows index 1 is version 1.
        JsonNode first = history.path("content").get(1);
        assertThat(first.path("versionNumber").asInt()).isEqualTo(1);
        long firstContentId = first.path("customizeContentId").asLong();
        JsonNode firstContent = call(get("/v1/api-cusz-contents/" + firstContentId), 200);
        assertThat(firstContent.path("customizeContent").asText()).isEqualTo("return 1");
        assertThat(firstContent.path("currentVersionFlag").asBoolean()).isFalse();

        // Rollback is addressed by a content id from history, not by the customization id.
        call(put(BASE + "/" + firstContentId + "/rollback"), 200);
        JsonNode detail = call(get(BASE + "/" + id), 200);
        assertThat(detail.path("versionNumber").asInt()).isEqualTo(3);
        assertThat(detail.path("customizeContent").asText()).isEqualTo("return 1");
        assertThat(call(get("/v1/api-cusz-contents/" + id + "/history"), 200).path("content")
                .findValues("currentVersionFlag")).extracting(JsonNode::asBoolean).containsExactly(true, false, false);
        assertThat(cached(code)).contains("return 1");
    }

    /**
     * The service name is derived from the unique code, so the applied list under appliedKey holds
     * only this test's code.
     */
    @Test
    void applyThenCancelWithLogsAndRefusalsWhileApplied() throws Exception {
        String code = code();
        String service = "svc-" + code.toLowerCase();
        Map<String, Object> createDTO = createDTO(code, "GROOVY", "return 1");
        createDTO.put("serviceName", service);
        long id = id(call(post(BASE).content(body(createDTO)), 200));
        String appliedKey = "hpfm:api-customize:service:" + service;

        // Apply and cancel take a JSON array of customization ids and answer with one log per id.
        JsonNode applyLogs = call(put(BASE + "/apply").content("[" + id + "]"), 200);
        assertThat(applyLogs.get(0).path("applyStatus").asText()).isEqualTo("APPLY_SUCCESS");
        assertThat(applyLogs.get(0).path("logContent").asText()).contains(code);
        assertThat(call(get(BASE + "/" + id), 200).path("customizeStatus").asText()).isEqualTo("APPLIED");
        assertThat(applied(appliedKey)).containsExactly(code);

        // While applied, an update, a rollback and a second apply are each refused with 400, each
        // with its own error code.
        assertThat(error(put(BASE + "/" + id).content(body(update(code, "return 2"))), 400))
                .isEqualTo("hpfm.error.api_cusz.applied_not_update");
        long contentId = call(get("/v1/api-cusz-contents/" + id + "/history"), 200).path("content").get(0)
                .path("customizeContentId").asLong();
        assertThat(error(put(BASE + "/" + contentId + "/rollback"), 400)).isEqualTo("hpfm.error.api_cusz.rollback.fail_applied");
        assertThat(error(put(BASE + "/apply").content("[" + id + "]"), 400)).isEqualTo("hpfm.error.api_cusz.apply.fail_applied");

        // Cancelling returns the status to UN_APPLIED and empties the applied list; a second
        // cancel is then refused.
        JsonNode cancelLogs = call(put(BASE + "/cancel-apply").content("[" + id + "]"), 200);
        assertThat(cancelLogs.get(0).path("applyStatus").asText()).isEqualTo("CANCEL_APPLY_SUCCESS");
        assertThat(call(get(BASE + "/" + id), 200).path("customizeStatus").asText()).isEqualTo("UN_APPLIED");
        assertThat(applied(appliedKey)).isEmpty();
        assertThat(error(put(BASE + "/cancel-apply").content("[" + id + "]"), 400))
                .isEqualTo("hpfm.error.api_cusz.cancel_apply.fail_un_applied");

        // Only the successful apply and cancel were logged. The three refusals and the refused
        // second cancel add no rows, so the total is 2.
        JsonNode logs = call(get("/v1/api-cusz-logs/" + id), 200);
        assertThat(logs.path("totalElements").asInt()).isEqualTo(2);
        assertThat(logs.path("content").findValues("applyStatus")).extracting(JsonNode::asText)
                .containsExactlyInAnyOrder("APPLY_SUCCESS", "CANCEL_APPLY_SUCCESS");
    }

    /**
     * With the cache field removed, apply still answers 200 but logs APPLY_FAILURE. The status
     * stays UN_APPLIED, and that failure is the only log row.
     */
    @Test
    void failedApplyIsLoggedAndStatusStays() throws Exception {
        String code = code();
        long id = id(create(code, "GROOVY", "return 1"));
        // the target service only applies what the cache holds
        SafeRedisHelper.execute(1, helper -> helper.hshDelete(DETAIL_KEY, code));

        JsonNode log = call(put(BASE + "/apply").content("[" + id + "]"), 200).get(0);
        assertThat(log.path("applyStatus").asText()).isEqualTo("APPLY_FAILURE");
        assertThat(log.path("logContent").asText()).contains(code);
        assertThat(call(get(BASE + "/" + id), 200).path("customizeStatus").asText()).isEqualTo("UN_APPLIED");
        assertThat(call(get("/v1/api-cusz-logs/" + id), 200).path("content").findValues("applyStatus"))
                .extracting(JsonNode::asText).containsExactly("APPLY_FAILURE");
    }

    /**
     * A JAVA script calling System.exit and a GROOVY script calling execute() are both refused
     * before anything is stored, so the code is still free afterwards. syncFlag 2 fails data
     * validation, and id -1 is unknown to both detail and update.
     */
    @Test
    void refusals() throws Exception {
        String code = code();
        assertThat(error(post(BASE).content(body(createDTO(code, "JAVA", "System.exit(0);"))), 400))
                .isEqualTo("hpfm.error.illegal_script");
        assertThat(error(post(BASE).content(body(createDTO(code, "GROOVY", "'ls'.execute()"))), 400))
                .isEqualTo("hpfm.error.illegal_script");
        assertThat(call(get(BASE + "/validate/" + code), 200).asBoolean()).isTrue();

        Map<String, Object> invalid = createDTO(code, "GROOVY", "return 1");
        invalid.put("syncFlag", 2);
        assertThat(error(post(BASE).content(body(invalid)), 400)).isEqualTo("error.data_invalid");

        assertThat(error(get(BASE + "/-1"), 400)).isEqualTo("hpfm.error.api_cusz.not_exists_id");
        assertThat(error(put(BASE + "/-1").content(body(update(code, "return 1"))), 400))
                .isEqualTo("hpfm.error.api_cusz.not_exists_id");
    }

    /**
     * Renders the GROOVY template for an AFTER position, with arguments Long and boolean and a
     * String return. The return value is appended as a third parameter named returnValue; the
     * arguments are named arg0 and arg1 by index, and each is cast from args[0] to args[2]. The
     * body is read as raw text, not JSON.
     */
    @Test
    void templateRender() throws Exception {
        String text = mockMvc.perform(get("/v1/api-cusz-contents/template-render").param("templateCode", "API_CUSZ_GROOVY")
                        .param("lang", "zh_CN").param("customizePosition", "AFTER")
                        .param("methodArgs", "java.lang.Long,boolean").param("methodReturn", "java.lang.String"))
                .andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
        assertThat(text).contains("parameter types: [java.lang.Long, boolean, java.lang.String]")
                .contains("def execute(java.lang.Long arg0, boolean arg1, java.lang.String returnValue)")
                .contains("arguments: arg0, arg1, returnValue")
                .contains("execute((java.lang.Long)args[0], (boolean)args[1], (java.lang.String)args[2])");

        // An unknown template code gives a 400 whose error code contains that template code.
        assertThat(error(get("/v1/api-cusz-contents/template-render").param("templateCode", "NO_SUCH_TEMPLATE"), 400))
                .contains("NO_SUCH_TEMPLATE");
    }

    /**
     * The plug-in's own remote.vo package is refreshed as the target, so its known classes must
     * appear as points. Refresh uses the upper-case service name while listing uses the lower-case
     * one, and points are still found. Refreshing twice must not duplicate rows, which the setter
     * count of 1 confirms.
     */
    @Test
    void refreshListAndDeletePoints() throws Exception {
        String service = "svc-" + code().toLowerCase();
        MockHttpServletRequestBuilder refresh = post("/v1/api-cusz-points/refresh").param("serviceName", service.toUpperCase())
                .param("packageNames", "org.torraro.plugin.platform.apicusz.infra.remote.vo");
        call(refresh, 200);
        call(refresh, 200);

        JsonNode points = call(get("/v1/api-cusz-points").param("serviceName", service).param("size", "100"), 200);
        assertThat(points.findValues("className")).extracting(JsonNode::asText)
                .contains("ApiCustomize", "ApiCustomizeResult", "MethodMetaData");
        JsonNode setter = call(get("/v1/api-cusz-points").param("serviceName", service)
                .param("className", "MethodMetaData").param("methodName", "setMethodArgs"), 200);
        assertThat(setter.path("totalElements").asInt()).isEqualTo(1);
        // MethodMetaData.setMethodArgs takes one String and returns void, so those are the stored
        // values.
        assertThat(setter.path("content").get(0).path("methodArgs").asText()).isEqualTo("java.lang.String");
        assertThat(setter.path("content").get(0).path("methodReturn").asText()).isEqualTo("void");

        // Delete takes the listed point objects as its body; afterwards no point remains for the
        // service.
        call(delete("/v1/api-cusz-points").content(body(points.path("content"))), 200);
        assertThat(call(get("/v1/api-cusz-points").param("serviceName", service), 200).path("totalElements").asInt()).isZero();
        // A refresh without packageNames is refused with its own warning code.
        assertThat(error(post("/v1/api-cusz-points/refresh").param("serviceName", service), 400))
                .isEqualTo("hpfm.warn.refreshClass.packageNamesNotNull");
    }

    /**
     * Builds one older range with tenant 7, one point, a GROOVY rule and the join between range
     * and rule. It expects repair to create one customization from them and to create nothing new
     * on a second run.
     */
    @Test
    void dataRepairCreatesCustomizationsOnceAndSkipsExistingCodes() throws Exception {
        CustomizeRange range = new CustomizeRange();
        range.setDescription("range " + code());
        range.setTenantId(7L);
        rangeRepository.insertSelective(range);
        CustomizeRangePoint point = new CustomizeRangePoint();
        point.setRangeId(range.getRangeId());
        point.setServiceName("svc-repair");
        point.setPackageName("org.example");
        point.setClassName("OrderService");
        point.setMethodName("submit");
        point.setMethodArgs("java.lang.Long");
        rangePointRepository.insertSelective(point);
        CustomizeRule rule = new CustomizeRule();
        rule.setRulePosition("BEFORE");
        rule.setSyncFlag(1);
        rule.setTypeCode("GROOVY");
        rule.setTypeValue("return args");
        ruleRepository.insertSelective(rule);
        CustomizeRangeRule rangeRule = new CustomizeRangeRule();
        rangeRule.setRangeId(range.getRangeId());
        rangeRule.setRuleId(rule.getRuleId());
        rangeRuleRepository.insertSelective(rangeRule);
        // E.g. range 12, point 34 and range rule 56 give REPAIR-12-34-56.
        String code = "REPAIR-" + range.getRangeId() + "-" + point.getRangePointId() + "-" + rangeRule.getRangeRuleId();
        // a rule that over 1000 range rules share, so it falls in two chunks of rule ids, is loaded once
        CustomizeRange shared = new CustomizeRange();
        shared.setDescription("range " + code());
        rangeRepository.insertSelective(shared);
        List<CustomizeRangeRule> sharing = new ArrayList<>();
        // i runs from 0 to 1000 inclusive, giving 1001 rows; with the first join, the rule id
        // appears in 1002 range-rule rows.
        for (int i = 0; i <= 1000; i++) {
            CustomizeRangeRule sharingRule = new CustomizeRangeRule();
            sharingRule.setRangeId(shared.getRangeId());
            sharingRule.setRuleId(rule.getRuleId());
            sharing.add(sharingRule);
        }
        rangeRuleRepository.batchInsertSelective(sharing);

        // The shared range has no points, so repair reports it as empty instead of creating a
        // customization. The first range's new code is reported in the same text.
        assertThat(repair()).contains(range.getDescription()).contains("新创建的API个性化编码为：" + code)
                .contains(shared.getDescription() + "]\r\n个性化范围对应的切入点为空");
        JsonNode repaired = call(get(BASE).param("customizeCode", code), 200).path("content");
        assertThat(repaired).hasSize(1);
        JsonNode detail = call(get(BASE + "/" + id(repaired.get(0))), 200);
        assertThat(detail.path("methodName").asText()).isEqualTo("submit");
        assertThat(detail.path("customizeContent").asText()).isEqualTo("return args");
        // The range's tenant, 7, becomes the only apply tenant, and the rule's content becomes the
        // customization's content.
        assertThat(detail.findValues("applyTenantId")).extracting(JsonNode::asLong).containsExactly(7L);

        // On a second run the code already exists, so repair reports it as repaired and the list
        // still holds one row.
        assertThat(repair()).contains("数据已经修复，修复的个性化编码为: [" + code + "]");
        assertThat(call(get(BASE).param("customizeCode", code), 200).path("totalElements").asInt()).isEqualTo(1);
    }

    /**
     * Reads the body as UTF-8 text without a status check; the repair messages are Chinese text
     * matched with contains.
     */
    private String repair() throws Exception {
        return mockMvc.perform(put("/v1/cusz-data-repair")).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
    }

    /**
     * A T followed by the first 12 hex digits of a random UUID in upper case, 13 characters in
     * all. The upper case matters: the name filter test searches with the lower-cased code.
     */
    private static String code() {
        return "T" + UUID.randomUUID().toString().replace("-", "").substring(0, 12).toUpperCase();
    }

    private static long id(JsonNode node) {
        return node.path("customizeId").asLong();
    }

    /**
     * tenantIds is a varargs array, so with none given it is empty rather than null and
     * applyTenantIds is sent as [].
     */
    private JsonNode create(String code, String contentType, String content, Long... tenantIds) throws Exception {
        Map<String, Object> dto = createDTO(code, contentType, content);
        dto.put("applyTenantIds", tenantIds);
        return call(post(BASE).content(body(dto)), 200);
    }

    /**
     * Starts from update's fields and adds those only creation needs. customizeName is overwritten
     * to "Name of" plus the code, so a later update visibly renames it to "Changed" plus the code.
     */
    private static Map<String, Object> createDTO(String code, String contentType, String content) {
        Map<String, Object> dto = update(code, content);
        dto.put("customizeCode", code);
        dto.put("customizeName", "Name of " + code);
        dto.put("contentType", contentType);
        return dto;
    }

    /**
     * The name carries the "Changed" prefix that the update test checks. Every other field matches
     * what createDTO sends, so an update changes only name, content and tenants unless a caller
     * overrides more.
     */
    private static Map<String, Object> update(String code, String content, Long... tenantIds) {
        Map<String, Object> dto = new HashMap<>();
        dto.put("customizeName", "Changed " + code);
        dto.put("serviceName", "svc-test");
        dto.put("packageName", "org.example.service");
        dto.put("className", "DemoService");
        dto.put("methodName", "handle");
        dto.put("methodArgs", "java.lang.Long");
        dto.put("customizePosition", "BEFORE");
        dto.put("syncFlag", 1);
        dto.put("contentType", "GROOVY");
        dto.put("customizeContent", content);
        dto.put("applyTenantIds", tenantIds);
        return dto;
    }

    private String body(Object value) throws Exception {
        return objectMapper.writeValueAsString(value);
    }

    /**
     * Sets the JSON content type on every request, GETs included. The response text is used as the
     * assertion message, so a wrong status shows the server's body. An empty body becomes a JSON
     * null node instead of a parse error.
     */
    private JsonNode call(MockHttpServletRequestBuilder request, int status) throws Exception {
        MockHttpServletResponse response = mockMvc.perform(request.contentType(MediaType.APPLICATION_JSON)).andReturn().getResponse();
        String text = response.getContentAsString(StandardCharsets.UTF_8);
        assertThat(response.getStatus()).as(text).isEqualTo(status);
        return text.isEmpty() ? objectMapper.nullNode() : objectMapper.readTree(text);
    }

    /**
     * Reads the error's code field; a missing field gives an empty string, which fails the
     * equality checks with a readable value.
     */
    private String error(MockHttpServletRequestBuilder request, int status) throws Exception {
        return call(request, status).path("code").asText();
    }

    /**
     * Looks up the code's field in the detail hash in Redis database 1.
     */
    private static String cached(String code) {
        return SafeRedisHelper.query(1, helper -> helper.hshGet(DETAIL_KEY, code));
    }

    /**
     * Copies every element of the Redis list at key, from database 1, into a new ArrayList.
     */
    private static List<String> applied(String key) {
        return new ArrayList<>(SafeRedisHelper.query(1, helper -> helper.lstAll(key)));
    }
}
