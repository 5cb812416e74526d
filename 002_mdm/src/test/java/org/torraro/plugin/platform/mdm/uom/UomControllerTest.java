/*
 * Tests units of measure at /v1/{tenant}/uom and the site level /v1/uom, using the helpers,
 * tenant, sfx and objectMapper inherited from MdmMvc. A single POST of a list both creates units
 * and updates those that carry an id and version. The tests check paging and filters, confinement
 * to the path tenant, enabling and disabling, lookups of units not yet referenced, translations,
 * and lookup by code and by id. Each unit code ends with sfx, so filtering on sfx keeps other
 * tests' units out.
 */
package org.torraro.plugin.platform.mdm.uom;

import org.torraro.plugin.platform.mdm.MdmMvc;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.http.HttpMethod.GET;
import static org.springframework.http.HttpMethod.POST;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * Units of measure through UomController and UomSiteController.
 */
@SpringBootTest
@AutoConfigureMockMvc
class UomControllerTest extends MdmMvc {

    /**
     * A null typeCode leaves the unit without a type; only unitsByCodesAndByIds sets one.
     */
    private Map<String, Object> uom(String code, String name, String typeCode, int enabled) {
        Map<String, Object> uom = new HashMap<>();
        uom.put("uomCode", code + sfx);
        uom.put("uomName", name);
        uom.put("uomTypeCode", typeCode);
        uom.put("enabledFlag", enabled);
        return uom;
    }

    /** Creates units in the tenant and answers them as saved, with their ids. */
    private JsonNode create(String base, Map<?, ?>... uoms) throws Exception {
        // The varargs become the JSON array the endpoint takes. A map that already has uomId and
        // objectVersionNumber is updated instead of created.
        return ok(POST, base, Arrays.asList(uoms));
    }

    @Test
    void listCreateAndUpdateAtBothLevels() throws Exception {
        String base = "/v1/" + tenant + "/uom";
        // T is created disabled so that the enabledFlag filters below have something to tell
        // apart.
        JsonNode saved = create(base, uom("KG", "kilogram", null, 1), uom("G", "gram", null, 1), uom("T", "ton", null, 0));
        assertEquals(3, saved.size());
        assertTrue(saved.get(0).path("uomId").asLong() > 0);

        // paged, newest first, filters from the request, confined to the path tenant
        JsonNode page = ok(GET, base, null, "size", "2", "uomCode", sfx);
        // Three units match, but size 2 gives a page of T then G, newest first.
        assertEquals(3, page.path("totalElements").asInt());
        assertEquals(Arrays.asList("T" + sfx, "G" + sfx), mine(page.path("content"), "uomCode", "uomCode"));
        // tenantId 0 in the query does not widen the search: only the path tenant's disabled unit
        // T is found.
        page = ok(GET, base, null, "enabledFlag", "0", "uomCode", sfx, "tenantId", "0");
        assertEquals(Collections.singletonList("T" + sfx), mine(page.path("content"), "uomCode", "uomCode"));

        // update by id and version; a repeated code in the tenant is refused
        Map<String, Object> kg = objectMapper.convertValue(saved.get(0), Map.class);
        kg.put("uomName", "kilo");
        // Posting the saved kg map again with a new name updates it in place.
        assertEquals("kilo", create(base, kg).get(0).path("uomName").asText());
        assertEquals("error.code_repeat", refused(POST, base, Collections.singletonList(uom("KG", "again", null, 1))));
        // kg still holds the version from before that update, so resending it is refused as stale.
        assertEquals("error.data.changed", refused(POST, base, Collections.singletonList(kg)));
        // An empty name is refused as invalid data.
        assertEquals("error.data_invalid", refused(POST, base, Collections.singletonList(uom("X", "", null, 1))));

        // site level works on tenant 0 whatever the body says
        Map<String, Object> site = uom("S", "site unit", null, 1);
        // The body names the test tenant, yet the site level saves the unit under tenant 0.
        site.put("tenantId", tenant);
        assertEquals(0, ok(POST, "/v1/uom", Collections.singletonList(site)).get(0).path("tenantId").asLong());
        // The site list shows only the site unit S, not the tenant's units with the same suffix.
        page = ok(GET, "/v1/uom", null, "uomCode", sfx);
        assertEquals(Collections.singletonList("S" + sfx), mine(page.path("content"), "uomCode", "uomCode"));
    }

    @Test
    void enableAndDisableOnlyWithinTheTenant() throws Exception {
        String base = "/v1/" + tenant + "/uom";
        String id = create(base, uom("M", "metre", null, 1)).get(0).path("uomId").asText();

        ok(POST, base + "/disable", null, "uomId", id);
        // The list reports enabledFlag as text, so "0" and "1" are compared.
        assertEquals(Collections.singletonList("0"), mine(ok(GET, base, null, "uomCode", sfx).path("content"), "uomCode", "enabledFlag"));
        ok(POST, base + "/enable", null, "uomId", id);
        assertEquals(Collections.singletonList("1"), mine(ok(GET, base, null, "uomCode", sfx).path("content"), "uomCode", "enabledFlag"));

        // the unit belongs to another tenant than the site level's and than tenant + 1
        assertEquals("error.data_not_exists", refused(POST, "/v1/uom/disable", null, "uomId", id));
        // Disabling through tenant + 1's path is refused as well, and the next line shows the unit
        // is still enabled.
        assertEquals("error.data_not_exists", refused(POST, "/v1/" + (tenant + 1) + "/uom/disable", null, "uomId", id));
        assertEquals(Collections.singletonList("1"), mine(ok(GET, base, null, "uomCode", sfx).path("content"), "uomCode", "enabledFlag"));

        // A unit created at the site level lives in tenant 0, so the tenant path below cannot
        // enable it and it stays disabled.
        String siteId = ok(POST, "/v1/uom", Collections.singletonList(uom("SM", "site metre", null, 1))).get(0).path("uomId").asText();
        ok(POST, "/v1/uom/disable", null, "uomId", siteId);
        assertEquals("error.data_not_exists", refused(POST, base + "/enable", null, "uomId", siteId));
        assertEquals(Collections.singletonList("0"), mine(ok(GET, "/v1/uom", null, "uomCode", sfx).path("content"), "uomCode", "enabledFlag"));
    }

    @Test
    void notReferencedUnitsAndTranslations() throws Exception {
        String base = "/v1/" + tenant + "/uom";
        JsonNode saved = create(base, uom("L", "litre", null, 1), uom("ML", "millilitre", null, 1), uom("CL", "centilitre", null, 0));
        String litre = saved.get(0).path("uomId").asText();
        String ml = saved.get(1).path("uomId").asText();

        // enabled units whose code is not among the given codes
        for (String url : Arrays.asList(base, "/v1/uom")) {
            // Units not referenced are the enabled ones whose code is not in the given list: L is
            // listed and CL is disabled, which leaves ML. Both paths are expected to give the same
            // answer.
            JsonNode notRef = ok(GET, url + "/not-ref-uom", null, "uomCodeList", "L" + sfx);
            assertEquals(Collections.singletonList("ML" + sfx), mine(notRef, "uomCode", "uomCode"));

            // With lang en_US, each of the two units has one translation; without lang (next line)
            // there are 4, two per unit.
            JsonNode tls = ok(GET, url + "/not-ref-uom-tls", null, "uomIdList", litre + "," + ml, "lang", "en_US");
            assertEquals(2, tls.size());
            tls.forEach(tl -> assertEquals("en_US", tl.path("lang").asText()));
            assertEquals(4, ok(GET, url + "/not-ref-uom-tls", null, "uomIdList", litre + "," + ml).size());

            int own = 0;
            // All translations are scanned; litre must have exactly two, each named "litre".
            for (JsonNode tl : ok(GET, url + "/all-uom-tls", null)) {
                if (tl.path("uomId").asText().equals(litre)) {
                    own++;
                    assertEquals("litre", tl.path("uomName").asText());
                }
            }
            assertEquals(2, own);
        }
    }

    @Test
    void unitsByCodesAndByIds() throws Exception {
        String base = "/v1/" + tenant + "/uom";
        // The unit type is created in the tenant first, so that KM's type resolves to the name
        // "length".
        Map<String, Object> type = new HashMap<>();
        type.put("uomTypeCode", "LEN" + sfx);
        type.put("uomTypeName", "length");
        ok(POST, "/v1/" + tenant + "/uom-types", Collections.singletonList(type));
        JsonNode saved = create(base, uom("KM", "kilometre", "LEN" + sfx, 1), uom("CM", "centimetre", null, 1));
        // The same code KM in tenant + 1 must not show up in this tenant's lookup.
        ok(POST, "/v1/" + (tenant + 1) + "/uom", Collections.singletonList(uom("KM", "other tenant", null, 1)));

        // only the path tenant's units
        JsonNode byCode = ok(POST, base + "/uom-list-by-code", null, "uomCodeList", "KM" + sfx + ",CM" + sfx);
        assertEquals(2, byCode.size());
        // The order of the two rows is not fixed, so KM is picked out by its code prefix.
        JsonNode km = byCode.get(0).path("uomCode").asText().startsWith("KM") ? byCode.get(0) : byCode.get(1);
        assertEquals("kilometre", km.path("uomName").asText());
        assertEquals("length", km.path("uomTypeName").asText());

        List<String> ids = Arrays.asList(saved.get(0).path("uomId").asText(), saved.get(1).path("uomId").asText());
        JsonNode byId = ok(POST, base + "/uom-list-by-id", null, "uomIdList", String.join(",", ids));
        assertEquals(2, byId.size());
        // A tenant id lookup from tenant + 1's path finds nothing.
        assertEquals(0, ok(POST, "/v1/" + (tenant + 1) + "/uom/uom-list-by-id", null, "uomIdList", ids.get(0)).size());
    }
}
