/*
 * Tests industry categories under the tenant base /v1/{tenant}/industries and the site base
 * /v1/industries. Industries are inserted into tenant 0 through IndustryRepository, and categories
 * are then created over HTTP with the helpers inherited from MdmMvc. Codes and names carry sfx so
 * that filters only see this test's rows. The tests check which tenant a category gets from each
 * base, version bumps, list order and filters, lookup by ids, the enabled-only tree, and refusal
 * codes.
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
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.torraro.plugin.platform.mdm.domain.entity.Industry;
import org.torraro.plugin.platform.mdm.domain.repository.IndustryRepository;

/**
 * Industry categories through the tenant-level and site-level controllers. The plug-in
 * creates no industries, so the tests insert their own.
 */
@SpringBootTest
@AutoConfigureMockMvc
class IndustryCategoryControllerTest extends MdmMvc {

    /**
     * Used only to insert the industries the categories hang under.
     */
    @Autowired
    private IndustryRepository industryRepository;

    /**
     * The code gets sfx appended. Passing enabledFlag 0 gives a disabled industry, which the
     * parent check in refusals needs.
     */
    private long industry(String code, int enabledFlag) {
        Industry industry = new Industry();
        industry.setTenantId(0L);
        industry.setIndustryCode(code + sfx);
        industry.setIndustryName("Industry " + code);
        industry.setEnabledFlag(enabledFlag);
        industryRepository.insertSelective(industry);
        // The id is read right after insertSelective, so the insert is expected to set the
        // generated key on the entity.
        return industry.getIndustryId();
    }

    private JsonNode create(String base, long industryId, String code, String name, int enabledFlag) throws Exception {
        // Category creation is expected to answer HTTP 201.
        return call(201, POST, base + "/" + industryId + "/categories",
                map("categoryCode", code + sfx, "categoryName", name + sfx, "enabledFlag", enabledFlag));
    }

    @Test
    void createUpdateAndListAtBothLevels() throws Exception {
        long industryId = industry("I", 1);
        for (String base : Arrays.asList("/v1/" + tenant + "/industries", "/v1/industries")) {
            // Only the tenant base contains the tenant's digits, so categories there belong to
            // tenant and those created at the site base belong to 0. The S and T suffixes keep the
            // codes of the two passes apart.
            long tenantId = base.contains(String.valueOf(tenant)) ? tenant : 0L;
            String suffix = tenantId == 0 ? "S" : "T";
            JsonNode grain = create(base, industryId, "GW" + suffix, "Grain" + suffix, 1);
            assertEquals(tenantId, grain.path("tenantId").asLong());
            assertEquals(industryId, grain.path("industryId").asLong());
            String grainId = grain.path("categoryId").asText();
            String fruitId = create(base, industryId, "FR" + suffix, "Fruit" + suffix, 0).path("categoryId").asText();

            // A newly created category is at version 1, so updating with 1 succeeds and returns
            // version 2.
            JsonNode updated = ok(PUT, base + "/" + industryId + "/categories", map("categoryId", grainId,
                    "categoryCode", "GW" + suffix + sfx, "categoryName", "Cereal" + suffix + sfx, "enabledFlag", 1,
                    "objectVersionNumber", 1));
            assertEquals(2, updated.path("objectVersionNumber").asInt());

            // The code filter matches both this pass's categories; fruit, created later, is listed
            // first.
            JsonNode list = ok(GET, base + "/" + industryId + "/categories", null, "categoryCode", suffix + sfx);
            assertEquals(Arrays.asList(fruitId, grainId), values(list, "categoryId"));
            assertEquals("Cereal" + suffix + sfx, list.get(1).path("categoryName").asText());
            // Adding enabledFlag 1 drops the disabled fruit.
            list = ok(GET, base + "/" + industryId + "/categories", null, "categoryCode", suffix + sfx,
                    "enabledFlag", "1");
            assertEquals(Collections.singletonList(grainId), values(list, "categoryId"));
            // The ids are sent as grain then fruit, but the result starts with fruit, so its order
            // does not follow the request.
            list = ok(GET, base + "/categories/list", null, "categoryIdList", grainId + "," + fruitId);
            assertEquals(Arrays.asList("FR" + suffix + sfx, "GW" + suffix + sfx), values(list, "categoryCode"));
        }
    }

    @Test
    void treeGroupsTheEnabledCategoriesUnderTheirIndustries() throws Exception {
        // Industry C gets no categories; it must still appear in the tree, with an empty children
        // array.
        long first = industry("A", 1);
        long second = industry("B", 1);
        long empty = industry("C", 1);
        String tenantBase = "/v1/" + tenant + "/industries";
        String a1 = create(tenantBase, first, "A1", "A1", 1).path("categoryId").asText();
        // A2 is disabled, so the tree leaves it out.
        create(tenantBase, first, "A2", "A2", 0);
        // B1 is created at the site base, yet the tree shows it from both bases.
        String b1 = create("/v1/industries", second, "B1", "B1", 1).path("categoryId").asText();

        for (String base : Arrays.asList(tenantBase, "/v1/industries")) {
            // Industries come back in code order A, B, C, each with only its enabled categories.
            JsonNode tree = ok(GET, base + "/categories/tree", null, "industryIdList", first + "," + second + "," + empty);
            assertEquals(Arrays.asList("A" + sfx, "B" + sfx, "C" + sfx), values(tree, "industryCode"));
            assertEquals(Collections.singletonList(a1), values(tree.get(0).path("children"), "categoryId"));
            assertEquals(Collections.singletonList(b1), values(tree.get(1).path("children"), "categoryId"));
            assertEquals(0, tree.get(2).path("children").size());
        }
    }

    @Test
    void refusals() throws Exception {
        long industryId = industry("R", 1);
        String base = "/v1/" + tenant + "/industries";
        JsonNode first = create(base, industryId, "R1", "Same", 1);
        create(base, industryId, "R2", "Other", 1);
        String url = base + "/" + industryId + "/categories";

        // A second category with the name "Same"+sfx in the same industry is refused.
        assertEquals("hpfm.error.industry.category.name.repeat", refused(POST, url,
                map("categoryCode", "R3" + sfx, "categoryName", "Same" + sfx, "enabledFlag", 1)));
        // Renaming R1 to the name R2 already uses is refused in the same way on update.
        assertEquals("hpfm.error.industry.category.name.repeat", refused(PUT, url,
                map("categoryId", first.path("categoryId"), "categoryCode", "R1" + sfx, "categoryName", "Other" + sfx,
                        "enabledFlag", 1, "objectVersionNumber", 1)));
        // the same name in another industry is free
        create(base, industry("R", 1), "R4", "Same", 1);

        // A category cannot be created under a disabled industry.
        assertEquals("error.parent.disable", refused(POST, base + "/" + industry("X", 0) + "/categories",
                map("categoryCode", "X1" + sfx, "categoryName", "X1" + sfx, "enabledFlag", 1)));
        // No categoryName makes the body invalid.
        assertEquals("error.data_invalid", refused(POST, url, map("categoryCode", "R5" + sfx, "enabledFlag", 1)));
    }
}
