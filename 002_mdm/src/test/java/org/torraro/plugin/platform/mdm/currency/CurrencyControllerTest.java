/*
 * Drives the currency endpoints end to end over MockMvc with the MdmMvc helpers, so each test
 * works in the class's random tenant with codes carrying its random suffix. The tests cover
 * create, paged list, detail and versioned update, the enabled and translation lists, and lookup
 * by codes and by ids. They also cover validation and duplicate refusals, and the site-level paths
 * under /v1/currencys, which keep rows in tenant 0.
 */
package org.torraro.plugin.platform.mdm.currency;

import org.torraro.plugin.platform.mdm.MdmMvc;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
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
 * Currencies through the tenant-level and site-level controllers, and the message
 * bundle of the plug-in through the text of a refusal.
 */
@SpringBootTest
@AutoConfigureMockMvc
class CurrencyControllerTest extends MdmMvc {

    private String url() {
        return "/v1/" + tenant + "/currencys";
    }

    /**
     * The body always claims tenant 5, so the assertions on tenantId show that the body's value is
     * not the one stored.
     */
    private JsonNode create(String url, String code, int enabledFlag) throws Exception {
        return ok(POST, url, map("currencyCode", code, "currencyName", "Name " + code,
                "enabledFlag", enabledFlag, "tenantId", 5));
    }

    @Test
    void createListDetailAndUpdateInTheTenantOfThePath() throws Exception {
        JsonNode first = create(url(), "A" + sfx, 1);
        JsonNode second = create(url(), "B" + sfx, 1);
        // The stored tenant is the path's random tenant, not the 5 sent in the body, and a new row
        // starts at version 1.
        assertEquals(tenant, first.path("tenantId").asLong());
        assertEquals(1, first.path("objectVersionNumber").asInt());

        // Filtering by the bare suffix matches both codes, so the code filter is not an exact
        // match. With size 1 the total still counts 2, and the one row shown is B, the row created
        // later.
        JsonNode page = ok(GET, url(), null, "currencyCode", sfx, "size", "1");
        assertEquals(2, page.path("totalElements").asInt());
        assertEquals(second.path("currencyId").asLong(), page.path("content").get(0).path("currencyId").asLong());
        page = ok(GET, url(), null, "currencyCode", "A" + sfx, "sort", "currencyId,asc");
        assertEquals(Collections.singletonList("A" + sfx), values(page.path("content"), "currencyCode"));

        String id = first.path("currencyId").asText();
        JsonNode updated = ok(PUT, url(), map("currencyId", id, "currencyCode", "A" + sfx,
                "currencyName", "Renamed", "enabledFlag", 0, "objectVersionNumber", 1));
        assertEquals(2, updated.path("objectVersionNumber").asInt());
        JsonNode detail = ok(GET, url() + "/" + id, null);
        assertEquals("Renamed", detail.path("currencyName").asText());
        assertEquals(0, detail.path("enabledFlag").asInt());
        assertEquals("A" + sfx, detail.path("currencyCode").asText());

        // The update above sent version 1 and raised it to 2, so sending version 1 again is stale.
        // It is refused with error.data.changed, and the read after it shows the name is still
        // Renamed.
        JsonNode stale = call(400, PUT, url(), map("currencyId", id, "currencyCode", "A" + sfx,
                "currencyName", "Stale", "enabledFlag", 1, "objectVersionNumber", 1));
        assertEquals("error.data.changed", stale.path("code").asText());
        assertEquals("Renamed", ok(GET, url() + "/" + id, null).path("currencyName").asText());
    }

    @Test
    void allEnabledOfTheTenantAndTranslations() throws Exception {
        String enabled = create(url(), "E" + sfx, 1).path("currencyId").asText();
        String disabled = create(url(), "D" + sfx, 0).path("currencyId").asText();
        JsonNode all = ok(GET, url() + "/all-currencys", null);
        // Only the enabled currency is listed, and since the tenant is random and fresh the list
        // holds exactly that one row.
        assertEquals(Collections.singletonList(enabled), values(all, "currencyId"));

        JsonNode tls = ok(GET, url() + "/all-currency-tls", null);
        int found = 0;
        for (JsonNode tl : tls) {
            if (tl.path("currencyId").asText().equals(enabled)) {
                assertEquals("Name E" + sfx, tl.path("currencyName").asText());
                assertTrue(Arrays.asList("zh_CN", "en_US").contains(tl.path("lang").asText()));
                found++;
            }
        }
        // The enabled currency has two translation rows, each in zh_CN or en_US and each carrying
        // the name given at creation.
        assertEquals(2, found);
        // Unlike the enabled list, the translation list also holds the disabled currency.
        assertTrue(values(tls, "currencyId").contains(disabled));
    }

    @Test
    void byCodesAndByIdsKeepToTheTenant() throws Exception {
        String code = "C" + sfx;
        String mine = create(url(), code, 1).path("currencyId").asText();
        // The same code is created in the next tenant, to check that both lookups ignore other
        // tenants' rows.
        String other = create("/v1/" + (tenant + 1) + "/currencys", code, 1).path("currencyId").asText();

        // An unknown code and another tenant's id are left out rather than refused, and an empty
        // code list returns an empty array.
        assertEquals(Collections.singletonList(mine),
                values(ok(POST, url() + "/by-codes", Arrays.asList(code, "X" + sfx)), "currencyId"));
        assertEquals(Collections.singletonList(mine),
                values(ok(POST, url() + "/by-ids", Arrays.asList(mine, other)), "currencyId"));
        assertEquals(0, ok(POST, url() + "/by-codes", Collections.emptyList()).size());
    }

    @Test
    void invalidAndDuplicateCurrenciesAreRefusedWithTheirMessages() throws Exception {
        // Leaving out currencyName is refused as invalid, and the message names the missing field.
        JsonNode invalid = call(400, POST, url(), map("currencyCode", "I" + sfx, "enabledFlag", 1));
        assertEquals("error.data_invalid", invalid.path("code").asText());
        assertTrue(invalid.path("message").asText().contains("currencyName"));

        create(url(), "R" + sfx, 0);
        // A duplicate code is refused even though the first row is disabled. The refusal carries
        // the English text from the plug-in's message bundle, and only the first row is stored.
        JsonNode repeat = call(400, POST, url(), map("currencyCode", "R" + sfx, "currencyName", "Again", "enabledFlag", 1));
        assertEquals("error.code_repeat", repeat.path("code").asText());
        assertEquals("The code already exists", repeat.path("message").asText());
        assertEquals(1, ok(GET, url(), null, "currencyCode", "R" + sfx).path("totalElements").asInt());
    }

    @Test
    void siteLevelUsesTheTenantOfTheSignedInUser() throws Exception {
        String code = "S" + sfx;
        // Created at site level, the row lands in tenant 0 despite the tenant 5 in the body.
        JsonNode created = create("/v1/currencys", code, 1);
        String id = created.path("currencyId").asText();
        assertEquals(0, created.path("tenantId").asLong());
        // The same code is accepted in the random tenant, so codes are unique per tenant, and the
        // site list below still returns only the tenant 0 row.
        create(url(), code, 1);

        JsonNode page = ok(GET, "/v1/currencys", null, "currencyCode", code);
        assertEquals(Collections.singletonList(id), values(page.path("content"), "currencyId"));
        assertEquals(code, ok(GET, "/v1/currencys/" + id, null).path("currencyCode").asText());
        assertTrue(values(ok(GET, "/v1/currencys/all-currencys", null), "currencyId").contains(id));
        assertTrue(values(ok(GET, "/v1/currencys/all-currency-tls", null), "currencyId").contains(id));
        assertEquals(Collections.singletonList(id),
                values(ok(POST, "/v1/currencys/by-codes", Collections.singletonList(code)), "currencyId"));
        assertEquals(Collections.singletonList(id),
                values(ok(POST, "/v1/currencys/by-ids", Collections.singletonList(id)), "currencyId"));

        // The tenant 9 in the update body is ignored, and disabling the row removes it from the
        // site's enabled list.
        JsonNode updated = ok(PUT, "/v1/currencys", map("currencyId", id, "currencyCode", code,
                "currencyName", "Site", "enabledFlag", 0, "objectVersionNumber", 1, "tenantId", 9));
        assertEquals(0, updated.path("tenantId").asLong());
        assertFalse(values(ok(GET, "/v1/currencys/all-currencys", null), "currencyId").contains(id));
        // Version 1 is stale after this update, so it is refused here just as it is at tenant
        // level.
        assertEquals("error.data.changed", call(400, PUT, "/v1/currencys", map("currencyId", id,
                "currencyCode", code, "currencyName", "Old", "enabledFlag", 1, "objectVersionNumber", 1))
                .path("code").asText());
    }
}
