/*
 * Drives the unit-type endpoints over HTTP with helpers from MdmMvc. The tenant path
 * "/v1/{tenant}/uom-types" and the site path "/v1/uom-types" are both covered. type builds a local
 * type body with a suffixed code, base unit code "BASE" and an enabled flag. external builds a
 * record for the batch-save-sitf endpoint. The first test runs create, update, duplicate refusal,
 * paging, detail, LOV, translations and batch delete once at each path. The second covers the
 * external sync: a code clash, a record that fails, newer and older data versions, and a save at
 * site level.
 */
package org.torraro.plugin.platform.mdm.uom;

import org.torraro.plugin.platform.mdm.MdmMvc;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.http.HttpMethod.DELETE;
import static org.springframework.http.HttpMethod.GET;
import static org.springframework.http.HttpMethod.POST;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * Unit types through UomTypeController and UomTypeSiteController.
 */
@SpringBootTest
@AutoConfigureMockMvc
class UomTypeControllerTest extends MdmMvc {

    /**
     * Only the code gets the suffix; the name is passed as given so the asserts can compare it
     * directly.
     */
    private Map<String, Object> type(String code, String name, int enabled) {
        Map<String, Object> type = new HashMap<>();
        type.put("uomTypeCode", code + sfx);
        type.put("uomTypeName", name);
        type.put("baseUomCode", "BASE");
        type.put("enabledFlag", enabled);
        return type;
    }

    /**
     * The external id and the data version are the keys the sync uses to find an earlier record
     * and to decide whether to update it.
     */
    private Map<String, Object> external(String esCode, long esId, long version, String name) {
        Map<String, Object> vo = new HashMap<>();
        vo.put("externalSystemCode", "ERP");
        vo.put("esUomTypeCode", esCode + sfx);
        vo.put("esUomTypeId", esId);
        vo.put("dataVersion", version);
        vo.put("uomTypeName", name);
        vo.put("enabledFlag", 1);
        return vo;
    }

    @Test
    void listSaveAndDeleteAtBothLevels() throws Exception {
        for (String base : Arrays.asList("/v1/" + tenant + "/uom-types", "/v1/uom-types")) {
            // create a batch, then update one by id and version
            JsonNode saved = ok(POST, base, Arrays.asList(type("WT", "weight", 1), type("VOL", "volume", 0)));
            // The saved row is turned back into a map so the update request carries its id and
            // version.
            Map<String, Object> wt = objectMapper.convertValue(saved.get(0), Map.class);
            wt.put("uomTypeName", "mass");
            // The code is changed in the request too, yet later lookups still find this type by
            // "WT" plus the suffix, so the update keeps the stored code and changes only the name.
            wt.put("uomTypeCode", "RENAMED");
            assertEquals("mass", ok(POST, base, Collections.singletonList(wt)).get(0).path("uomTypeName").asText());
            // a code already used in the tenant is refused
            assertEquals("error.code_repeat", refused(POST, base, Collections.singletonList(type("WT", "again", 1))));

            // paged list, by codes, LOV of enabled types
            JsonNode page = ok(GET, base, null, "uomTypeCode", sfx, "size", "1");
            // The suffix filter matches both WT and VOL, so the total is 2 even though a page of
            // size 1 holds only VOL.
            assertEquals(2, page.path("totalElements").asInt());
            assertEquals(Collections.singletonList("VOL" + sfx), mine(page.path("content"), "uomTypeCode", "uomTypeCode"));
            assertEquals(Collections.singletonList("mass"),
                    mine(ok(GET, base + "/detail", null, "uomTypeCodeList", "WT" + sfx), "uomTypeCode", "uomTypeName"));
            // The LOV lists only enabled types: WT was saved with flag 1 and is found, while VOL
            // was saved with flag 0 and is not.
            assertEquals(1, ok(GET, base + "/lov", null, "uomTypeCode", "WT" + sfx).path("totalElements").asInt());
            assertEquals(0, ok(GET, base + "/lov", null, "uomTypeCode", "VOL" + sfx).path("totalElements").asInt());

            // both translations of the type
            String wtId = saved.get(0).path("uomTypeId").asText();
            // Counts the translation rows for WT's id; there are two, and both hold the new name
            // "mass".
            int tls = 0;
            for (JsonNode tl : ok(GET, base + "/all-uom-type-tls", null)) {
                if (tl.path("uomTypeId").asText().equals(wtId)) {
                    tls++;
                    assertEquals("mass", tl.path("uomTypeName").asText());
                }
            }
            assertEquals(2, tls);

            // delete a batch
            ok(DELETE, base, saved);
            // After the batch delete, the same suffix filter finds no rows.
            assertEquals(0, ok(GET, base, null, "uomTypeCode", sfx).path("totalElements").asInt());
        }
    }

    @Test
    void externalTypesWithMappingRowsAndDataVersions() throws Exception {
        String base = "/v1/" + tenant + "/uom-types";
        // A local type "TAKEN" is created first, so the external record with that code clashes.
        ok(POST, base, Collections.singletonList(type("TAKEN", "local type", 1)));

        // new external types are saved under their external code; a failing one is marked
        JsonNode result = ok(POST, base + "/batch-save-sitf",
                Arrays.asList(external("AREA", 11, 1, "area"), external("TAKEN", 12, 1, "clash"), external("TIME", 13, 1, "time")));
        // errorFlag is read as text, so the asserts compare "0" and "1".
        assertEquals("0", result.get(0).path("errorFlag").asText());
        assertEquals("1", result.get(1).path("errorFlag").asText());
        assertEquals("error.code_repeat", result.get(1).path("errorMessage").asText());
        assertEquals("0", result.get(2).path("errorFlag").asText());
        // Sorting by code ascending gives AREA, TAKEN, TIME. TAKEN keeps its local name because
        // the clashing record did not overwrite it.
        JsonNode page = ok(GET, base, null, "uomTypeCode", sfx, "sort", "uomTypeCode,asc");
        assertEquals(Arrays.asList("AREA" + sfx, "TAKEN" + sfx, "TIME" + sfx), mine(page.path("content"), "uomTypeCode", "uomTypeCode"));
        assertEquals(Arrays.asList("area", "local type", "time"), mine(page.path("content"), "uomTypeCode", "uomTypeName"));

        // a record that fails after its type row is written leaves no row behind
        Map<String, Object> noSystem = external("NOSYS", 15, 1, "no system");
        noSystem.remove("externalSystemCode");
        assertEquals("1", ok(POST, base + "/batch-save-sitf", Collections.singletonList(noSystem)).get(0).path("errorFlag").asText());
        assertEquals(0, ok(GET, base, null, "uomTypeCode", "NOSYS" + sfx).path("totalElements").asInt());

        // a newer version updates the mapped type, an older one is left alone
        JsonNode newer = ok(POST, base + "/batch-save-sitf", Collections.singletonList(external("AREA", 11, 3, "surface")));
        // The response text is the failure message, so a failing assert shows what the endpoint
        // returned.
        assertEquals("0", newer.get(0).path("errorFlag").asText(), newer.toString());
        ok(POST, base + "/batch-save-sitf", Collections.singletonList(external("AREA", 11, 2, "stale")));
        page = ok(GET, base, null, "uomTypeCode", "AREA" + sfx);
        // A single AREA row shows the newer version updated the mapped type instead of adding a
        // second one. The older version 2 left "surface" in place.
        assertEquals(1, page.path("totalElements").asInt());
        assertEquals("surface", page.path("content").get(0).path("uomTypeName").asText());

        // site level: tenant 0
        assertEquals("0", ok(POST, "/v1/uom-types/batch-save-sitf",
                Collections.singletonList(external("SITE", 14, 1, "site type"))).get(0).path("errorFlag").asText());
        // The site-path list filtered by the suffix holds only "site type". The types saved under
        // the test tenant do not appear there.
        assertEquals(Collections.singletonList("site type"),
                mine(ok(GET, "/v1/uom-types", null, "uomTypeCode", sfx).path("content"), "uomTypeCode", "uomTypeName"));
    }
}
