/*
 * Tests the financial-code endpoints at /v1/{tenant}/fin-codes and the site-level list at
 * /v1/fin-codes, using the request helpers, tenant and sfx inherited from MdmMvc. Every code a
 * test creates carries sfx, and each query filters on it, so rows from other tests never count.
 * The tests follow codes through creation, detail, update, typed paging, lookup by ids and codes,
 * and refusals. They also check that a code can only be reached through its own tenant's path.
 */
package org.torraro.plugin.platform.mdm.fincode;

import org.torraro.plugin.platform.mdm.MdmMvc;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.http.HttpMethod.GET;
import static org.springframework.http.HttpMethod.POST;
import static org.springframework.http.HttpMethod.PUT;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * Financial codes through the tenant-level and site-level controllers.
 */
@SpringBootTest
@AutoConfigureMockMvc
class FinancialCodeControllerTest extends MdmMvc {

    private String url(long tenantId) {
        return "/v1/" + tenantId + "/fin-codes";
    }

    /**
     * The body says tenantId 1, but the saved code gets the path tenant, as the first test checks.
     */
    private JsonNode create(String code, String type, Object parentId, int enabledFlag) throws Exception {
        return ok(POST, url(tenant), map("code", code, "name", "Name " + code, "type", type,
                "parentId", parentId, "enabledFlag", enabledFlag, "tenantId", 1));
    }

    @Test
    void createUpdateDetailAndPageWithTheTypeFilter() throws Exception {
        // The type is sent as "BUDGET, COST" with a space and comes back as "BUDGET,COST".
        JsonNode parent = create("P" + sfx, "BUDGET, COST", null, 1);
        String parentId = parent.path("codeId").asText();
        assertEquals(tenant, parent.path("tenantId").asLong());
        assertEquals("BUDGET,COST", parent.path("type").asText());
        JsonNode child = create("C" + sfx, "ACCOUNTING", parentId, 1);
        String childId = child.path("codeId").asText();
        // A child's levelPath is its parent's id, then "|", then its own id; for ids 12 and 13 it
        // would be "12|13".
        assertEquals(parentId + "|" + childId, child.path("levelPath").asText());

        JsonNode detail = ok(GET, url(tenant) + "/" + childId, null);
        // typeMeaning turns each type code into its label; a multi-type code gets comma-joined
        // labels.
        assertEquals("Accounting subject", detail.path("typeMeaning").asText());
        assertEquals("P" + sfx, detail.path("parentCode").asText());
        detail = ok(GET, url(tenant) + "/" + parentId, null);
        assertEquals("BUDGET,COST", detail.path("type").asText());
        assertEquals("Budget item,Cost item", detail.path("typeMeaning").asText());

        // code is not sent, and it stays "C"+sfx afterwards; the version goes up by exactly one.
        JsonNode updated = ok(PUT, url(tenant), map("codeId", childId, "name", "Renamed", "type", "COST",
                "parentId", parentId, "enabledFlag", 1, "objectVersionNumber", child.path("objectVersionNumber")));
        assertEquals(child.path("objectVersionNumber").asInt() + 1, updated.path("objectVersionNumber").asInt());
        detail = ok(GET, url(tenant) + "/" + childId, null);
        assertEquals("Renamed", detail.path("name").asText());
        assertEquals("C" + sfx, detail.path("code").asText());

        // newest first; a type matches one whole value of the CSV
        JsonNode page = ok(GET, url(tenant), null, "code", sfx, "type", "COST");
        // Both codes now match COST: the parent through "BUDGET,COST", and the child after its
        // update. Newest first puts the child before the parent.
        assertEquals(Arrays.asList(childId, parentId), values(page.path("content"), "codeId"));
        assertEquals("P" + sfx, page.path("content").get(0).path("parentCode").asText());
        // A comma list in the filter matches any one of its values: the parent matches through
        // BUDGET, and the child no longer matches because it is now COST only.
        page = ok(GET, url(tenant), null, "code", sfx, "type", "ACCOUNTING,BUDGET");
        assertEquals(Collections.singletonList(parentId), values(page.path("content"), "codeId"));
        assertEquals("BUDGET,COST", page.path("content").get(0).path("type").asText());
        // "OST" is part of "COST", yet it matches nothing, because the filter compares whole
        // values only.
        assertEquals(0, ok(GET, url(tenant), null, "code", sfx, "type", "OST").path("totalElements").asInt());
        // With an explicit ascending sort and size 1, the test expects the parent, created first,
        // to have the lower id.
        page = ok(GET, url(tenant), null, "code", sfx, "size", "1", "sort", "codeId,asc");
        assertEquals(2, page.path("totalElements").asInt());
        assertEquals(Collections.singletonList(parentId), values(page.path("content"), "codeId"));
    }

    @Test
    void byIdsByCodesAndSiteListKeepToTheTenant() throws Exception {
        String first = create("A" + sfx, "BUDGET", null, 1).path("codeId").asText();
        String second = create("B" + sfx, "COST", null, 0).path("codeId").asText();
        String ids = first + "," + second;

        // Lookup by ids also returns the disabled second code, in the order first, second.
        assertEquals(Arrays.asList(first, second),
                values(ok(POST, url(tenant) + "/by-ids", null, "codeIdList", ids), "codeId"));
        // The same ids looked up under another tenant's path return nothing.
        assertEquals(0, ok(POST, url(tenant + 1) + "/by-ids", null, "codeIdList", ids).size());
        // Unknown codes such as X+sfx are left out without an error.
        JsonNode byCodes = ok(POST, url(tenant) + "/by-codes", null, "codeList", "B" + sfx + ",X" + sfx);
        assertEquals(Collections.singletonList(second), values(byCodes, "codeId"));
        assertEquals("COST", byCodes.get(0).path("type").asText());

        // The site list takes the tenant as a query parameter and answers a plain array ordered by
        // code.
        JsonNode site = ok(GET, "/v1/fin-codes", null, "tenantId", String.valueOf(tenant), "code", sfx);
        assertEquals(Arrays.asList("A" + sfx, "B" + sfx), values(site, "code"));
        assertEquals("BUDGET", site.get(0).path("type").asText());
        site = ok(GET, "/v1/fin-codes", null, "tenantId", String.valueOf(tenant), "code", sfx, "enabledFlag", "0");
        assertEquals(Collections.singletonList(second), values(site, "codeId"));
    }

    @Test
    void refusals() throws Exception {
        // A missing code and a blank name (next line) are both refused as invalid data.
        assertEquals("error.data_invalid", refused(POST, url(tenant), map("name", "No code")));
        assertEquals("error.data_invalid", refused(POST, url(tenant), map("code", "N" + sfx, "name", " ")));
        // This code is created disabled and without a type; it is later used as a disabled parent.
        JsonNode code = create("D" + sfx, null, null, 0);
        String id = code.path("codeId").asText();
        assertEquals("error.data_exists", refused(POST, url(tenant), map("code", "D" + sfx, "name", "Again")));

        // another tenant's code does not exist for this tenant
        assertEquals("error.data_not_exists", refused(GET, url(tenant + 1) + "/" + id, null));
        // Even with a correct id and version, the update is refused through another tenant's path.
        assertEquals("error.data_not_exists", refused(PUT, url(tenant + 1), map("codeId", id, "name", "Other",
                "enabledFlag", 0, "objectVersionNumber", code.path("objectVersionNumber"))));

        // an enabled code needs an enabled parent
        assertEquals("hpfm.error.exists.parent.disabled", refused(POST, url(tenant),
                map("code", "E" + sfx, "name", "Enabled", "parentId", id)));
        // A disabled child under a disabled parent is allowed; only enabling it is refused.
        String child = create("F" + sfx, null, id, 0).path("codeId").asText();
        JsonNode detail = ok(GET, url(tenant) + "/" + child, null);
        assertEquals("hpfm.error.exists.parent.disabled", refused(PUT, url(tenant), map("codeId", child,
                "name", "Enabled", "parentId", id, "enabledFlag", 1,
                "objectVersionNumber", detail.path("objectVersionNumber"))));
        // The refused update left the child disabled.
        assertEquals(0, ok(GET, url(tenant) + "/" + child, null).path("enabledFlag").asInt());
    }
}
