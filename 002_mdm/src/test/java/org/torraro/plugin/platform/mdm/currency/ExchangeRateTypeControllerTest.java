/*
 * Drives the exchange rate type endpoints over MockMvc with the MdmMvc helpers, in the class's
 * random tenant and with suffixed codes. The tests cover create, paged list, detail and versioned
 * update, the enabled list and its translations, and validation and duplicate refusals. They also
 * cover the site-level paths under /v1/exchange-rate-types, which keep rows in tenant 0.
 */
package org.torraro.plugin.platform.mdm.currency;

import org.torraro.plugin.platform.mdm.MdmMvc;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.http.HttpMethod.GET;
import static org.springframework.http.HttpMethod.POST;
import static org.springframework.http.HttpMethod.PUT;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * Exchange rate types through the tenant-level and site-level controllers.
 */
@SpringBootTest
@AutoConfigureMockMvc
class ExchangeRateTypeControllerTest extends MdmMvc {

    private String url() {
        return "/v1/" + tenant + "/exchange-rate-types";
    }

    private JsonNode create(String url, String code, int enabledFlag) throws Exception {
        // As in the currency test, the body claims tenant 5 so that the assertions show which
        // tenant is actually stored.
        return ok(POST, url, map("typeCode", code, "typeName", "Type " + code,
                "enabledFlag", enabledFlag, "tenantId", 5));
    }

    @Test
    void createListDetailAndUpdateInTheTenantOfThePath() throws Exception {
        JsonNode first = create(url(), "A" + sfx, 1);
        JsonNode second = create(url(), "B" + sfx, 1);
        assertEquals(tenant, first.path("tenantId").asLong());

        // The bare suffix matches both codes. With page size 1 the total is still 2, and the one
        // row shown is B, the one created later.
        JsonNode page = ok(GET, url(), null, "typeCode", sfx, "size", "1");
        assertEquals(2, page.path("totalElements").asInt());
        assertEquals(second.path("rateTypeId").asLong(), page.path("content").get(0).path("rateTypeId").asLong());

        String id = first.path("rateTypeId").asText();
        // Version 1 is accepted and becomes 2. Resending version 1 after that is refused with
        // error.data.changed and changes nothing.
        JsonNode updated = ok(PUT, url(), map("rateTypeId", id, "typeCode", "A" + sfx,
                "typeName", "Renamed", "enabledFlag", 0, "objectVersionNumber", 1));
        assertEquals(2, updated.path("objectVersionNumber").asInt());
        JsonNode detail = ok(GET, url() + "/" + id, null);
        assertEquals("Renamed", detail.path("typeName").asText());
        assertEquals(0, detail.path("enabledFlag").asInt());

        JsonNode stale = call(400, PUT, url(), map("rateTypeId", id, "typeCode", "A" + sfx,
                "typeName", "Stale", "enabledFlag", 1, "objectVersionNumber", 1));
        assertEquals("error.data.changed", stale.path("code").asText());
        assertEquals("Renamed", ok(GET, url() + "/" + id, null).path("typeName").asText());
    }

    @Test
    void allEnabledOfTheTenantAndTranslations() throws Exception {
        String enabled = create(url(), "E" + sfx, 1).path("rateTypeId").asText();
        create(url(), "D" + sfx, 0);
        // In a fresh random tenant the enabled list holds exactly the one enabled type, not the
        // disabled one.
        assertEquals(Collections.singletonList(enabled),
                values(ok(GET, url() + "/all-exchange-rate-types", null), "rateTypeId"));

        int found = 0;
        for (JsonNode tl : ok(GET, url() + "/all-exchange-rate-type-tls", null)) {
            if (tl.path("rateTypeId").asText().equals(enabled)) {
                assertEquals("Type E" + sfx, tl.path("typeName").asText());
                found++;
            }
        }
        // The enabled type has two translation rows, each with the name given at creation.
        assertEquals(2, found);
    }

    @Test
    void invalidAndDuplicateTypesAreRefused() throws Exception {
        // Without enabledFlag the create is refused as invalid, and the message names that field.
        JsonNode invalid = call(400, POST, url(), map("typeCode", "I" + sfx, "typeName", "No flag"));
        assertEquals("error.data_invalid", invalid.path("code").asText());
        assertTrue(invalid.path("message").asText().contains("enabledFlag"));

        create(url(), "R" + sfx, 1);
        // A second type with the same code in the same tenant is refused with the bundle's English
        // text.
        JsonNode repeat = call(400, POST, url(), map("typeCode", "R" + sfx, "typeName", "Again", "enabledFlag", 1));
        assertEquals("error.code_repeat", repeat.path("code").asText());
        assertEquals("The code already exists", repeat.path("message").asText());
    }

    @Test
    void siteLevelWorksInTheDefaultTenant() throws Exception {
        String code = "S" + sfx;
        JsonNode created = create("/v1/exchange-rate-types", code, 1);
        String id = created.path("rateTypeId").asText();
        assertEquals(0, created.path("tenantId").asLong());
        // The same code is accepted in the random tenant, and the site list below still returns
        // only the tenant 0 row.
        create(url(), code, 1);

        JsonNode page = ok(GET, "/v1/exchange-rate-types", null, "typeCode", code);
        assertEquals(Collections.singletonList(id), values(page.path("content"), "rateTypeId"));
        assertEquals(code, ok(GET, "/v1/exchange-rate-types/" + id, null).path("typeCode").asText());
        assertTrue(values(ok(GET, "/v1/exchange-rate-types/all-exchange-rate-types", null), "rateTypeId").contains(id));
        assertTrue(values(ok(GET, "/v1/exchange-rate-types/all-exchange-rate-type-tls", null), "rateTypeId").contains(id));

        // The tenant 9 in the body is ignored: the row stays in tenant 0 while its name changes.
        JsonNode updated = ok(PUT, "/v1/exchange-rate-types", map("rateTypeId", id, "typeCode", code,
                "typeName", "Site", "enabledFlag", 1, "objectVersionNumber", 1, "tenantId", 9));
        assertEquals(0, updated.path("tenantId").asLong());
        assertEquals("Site", updated.path("typeName").asText());
    }
}
