/*
 * Drives the tenant-level and site-level exchange-rate endpoints end to end through MockMvc
 * against the real database. Before each test, seed picks a fresh tenant and currency codes and
 * inserts the currencies and the CR and FR rate types with JdbcTemplate. The create and send
 * helpers build JSON bodies by concatenating strings, and list reads back the content array of the
 * paged list. The tests cover derived inverse rates (1/rate), fiscal periods spread over days,
 * cross rates, optimistic versions, refusal codes, and the site level acting on tenant 0.
 */
package org.torraro.plugin.platform.mdm.exchangerate;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.concurrent.ThreadLocalRandom;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * Exchange rates through ExchangeRateController and ExchangeRateSiteController. Every
 * test works in a tenant of its own (or with codes of its own in tenant 0).
 */
@SpringBootTest
@AutoConfigureMockMvc
class ExchangeRateControllerTest {

    @Autowired
    MockMvc mvc;
    @Autowired
    JdbcTemplate jdbc;
    @Autowired
    ObjectMapper mapper;

    /**
     * Set anew by seed before every test, so no test sees another's tenant or codes.
     */
    long tenant;
    String a;
    String b;
    String c;

    @BeforeEach
    void seed() {
        tenant = ThreadLocalRandom.current().nextLong(1_000_000L, 1_000_000_000L);
        // The tenant in base 36 makes short codes; for example tenant 1,000,000 gives "LFLS", so a
        // is "ALFLS". Any tenant in the range gives five or six characters.
        String suffix = Long.toString(tenant, 36).toUpperCase();
        a = "A" + suffix;
        b = "B" + suffix;
        c = "C" + suffix;
        // FR is needed by the fiscal-period cases; CR is used for everything else.
        seedTenant(tenant, "CR", "FR");
    }

    /** Enabled currencies a, b, c and the given rate types in the tenant. */
    void seedTenant(long tenantId, String... rateTypes) {
        // Also called with tenant 0 by the site-level test, which works because the codes already
        // carry this test's suffix.
        for (String code : new String[]{a, b, c}) {
            jdbc.update("INSERT INTO hpfm_currency (tenant_id, currency_code, currency_name) VALUES (?, ?, ?)",
                    tenantId, code, "name " + code);
        }
        for (String type : rateTypes) {
            jdbc.update("INSERT INTO hpfm_exchange_rate_type (tenant_id, type_code, type_name) VALUES (?, ?, ?)",
                    tenantId, type, "type " + type);
        }
    }

    /**
     * date is a raw JSON fragment, so callers can send rateDate, a startDate/endDate pair, or an
     * unrelated field in its place; rate is pasted in as a bare number literal.
     */
    ResultActions create(String base, String type, String from, String to, String date, String rate) throws Exception {
        return send(post(base), "{\"rateTypeCode\":\"" + type + "\",\"fromCurrencyCode\":\"" + from
                + "\",\"toCurrencyCode\":\"" + to + "\"," + date + ",\"rate\":" + rate + "}");
    }

    ResultActions send(MockHttpServletRequestBuilder request, String json) throws Exception {
        return mvc.perform(request.contentType(MediaType.APPLICATION_JSON).content(json));
    }

    /** The rows of the paged list from one currency to another. */
    JsonNode list(String base, String from, String to) throws Exception {
        String body = mvc.perform(get(base).param("fromCurrencyCode", from).param("toCurrencyCode", to))
                .andExpect(status().isOk()).andReturn().getResponse().getContentAsString();
        // Only the first page at the default size is returned, which is enough because every query
        // here matches one or two rows.
        return mapper.readTree(body).get("content");
    }

    String rates() {
        return "/v1/" + tenant + "/exchange-rates";
    }

    @Test
    void createAnswersTheDaysSavedAndStoresTheInverseRate() throws Exception {
        // The response is the list of days saved, here a single date.
        create(rates(), "CR", a, b, "\"rateDate\":\"2024-03-01\"", "4").andExpect(status().isOk())
                .andExpect(jsonPath("$", contains("2024-03-01")));
        // Saving a→b at 4 also stores b→a at 1/4 = 0.25, with no second request.
        JsonNode inverse = list(rates(), b, a);
        assertEquals(1, inverse.size());
        assertEquals(0.25, inverse.get(0).get("rate").asDouble());
        // a fiscal rate is saved on every day of its period
        create(rates(), "FR", a, b, "\"startDate\":\"2024-04-29\",\"endDate\":\"2024-05-01\"", "2")
                .andExpect(status().isOk())
                .andExpect(jsonPath("$", contains("2024-04-29", "2024-04-30", "2024-05-01")));
    }

    @Test
    void listAndExportFilterTheTenantsRates() throws Exception {
        create(rates(), "CR", a, b, "\"rateDate\":\"2024-03-01\"", "2").andExpect(status().isOk());
        create(rates(), "CR", a, c, "\"rateDate\":\"2024-03-02\"", "5").andExpect(status().isOk());
        // Two rows match but size is 1, so totalElements is 2 while content holds one row: a→c,
        // dated 2024-03-02, comes first. Currency and type names are filled in from the tables
        // seeded above.
        mvc.perform(get(rates()).param("fromCurrencyCode", a).param("size", "1"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.totalElements").value(2))
                .andExpect(jsonPath("$.content[0].toCurrencyCode").value(c))
                .andExpect(jsonPath("$.content[0].toCurrencyName").value("name " + c))
                .andExpect(jsonPath("$.content[0].rateTypeName").value("type CR"))
                .andExpect(jsonPath("$.content[0].rateDate").value("2024-03-02"));
        // Export is not paged. Limiting it to 2024-03-01 keeps a→b at 2 and its inverse b→a at 1/2
        // = 0.5, and drops the a→c row from 03-02.
        mvc.perform(get(rates() + "/export").param("startDate", "2024-03-01").param("endDate", "2024-03-01"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$[*].fromCurrencyCode", containsInAnyOrder(a, b)))
                .andExpect(jsonPath("$[*].rate", containsInAnyOrder(2.0, 0.5)));
    }

    @Test
    void updateOneAndABatchAlsoInvertTheInverseRate() throws Exception {
        create(rates(), "CR", a, b, "\"rateDate\":\"2024-03-01\"", "2").andExpect(status().isOk());
        // The id and current version are read back because the update below needs both.
        JsonNode row = list(rates(), a, b).get(0);
        // Changing a→b from 2 to 4 also rewrites the inverse b→a to 0.25.
        send(put(rates()), "{\"exchangeRateId\":" + row.get("exchangeRateId") + ",\"rate\":4,\"objectVersionNumber\":"
                + row.get("objectVersionNumber") + "}").andExpect(status().isOk());
        assertEquals(0.25, list(rates(), b, a).get(0).get("rate").asDouble());
        // the version sent is now stale
        send(put(rates()), "{\"exchangeRateId\":" + row.get("exchangeRateId") + ",\"rate\":8,\"objectVersionNumber\":"
                + row.get("objectVersionNumber") + "}").andExpect(jsonPath("$.code").value("error.data.changed"));
        // Re-read after the update so that the batch below sends the inverse row's current
        // version.
        JsonNode inverse = list(rates(), b, a).get(0);
        // Updating the inverse row to 0.1 and disabling it carries over to a→b, which becomes
        // 1/0.1 = 10 with enabledFlag 0.
        send(put(rates() + "/bath"), "[{\"exchangeRateId\":" + inverse.get("exchangeRateId")
                + ",\"rate\":0.1,\"enabledFlag\":0,\"objectVersionNumber\":" + inverse.get("objectVersionNumber") + "}]")
                .andExpect(status().isOk());
        JsonNode updated = list(rates(), a, b).get(0);
        assertEquals(10.0, updated.get("rate").asDouble());
        assertEquals(0, updated.get("enabledFlag").asInt());
    }

    @Test
    void crossRatesAreComputedFromTheRatesOfTheBaseCurrency() throws Exception {
        // Base currency c has c→a = 2 and c→b = 8, so the cross rates are a→b = 8/2 = 4 and b→a =
        // 2/8 = 0.25.
        create(rates(), "CR", c, a, "\"rateDate\":\"2024-03-01\"", "2").andExpect(status().isOk());
        create(rates(), "CR", c, b, "\"rateDate\":\"2024-03-01\"", "8").andExpect(status().isOk());
        send(post(rates() + "/cross-exchange-rate"),
                "{\"rateTypeCode\":\"CR\",\"currencyCode\":\"" + c + "\",\"rateDate\":\"2024-03-01\"}")
                .andExpect(status().isOk());
        assertEquals(4.0, list(rates(), a, b).get(0).get("rate").asDouble());
        assertEquals(0.25, list(rates(), b, a).get(0).get("rate").asDouble());
    }

    @Test
    void createRefusesBrokenRules() throws Exception {
        String date = "\"rateDate\":\"2024-03-01\"";
        // A zero rate is refused with 400 before anything is stored.
        create(rates(), "CR", a, b, date, "0").andExpect(status().isBadRequest())
                .andExpect(jsonPath("$.code").value("hpfm.error.rate.invalid"));
        // XX is not among the seeded rate types of this tenant.
        create(rates(), "XX", a, b, date, "1").andExpect(jsonPath("$.code").value("hpfm.warn.exchange_rate.type.not.support"));
        // The date fragment is replaced by enabledFlag, so the body has no date at all.
        create(rates(), "CR", a, b, "\"enabledFlag\":1", "1")
                .andExpect(jsonPath("$.code").value("hpfm.warn.exchange_rate.create.date.not.null"));
        // An FR rate sent with rateDate but no startDate and endDate is refused.
        create(rates(), "FR", a, b, date, "1")
                .andExpect(jsonPath("$.code").value("hpfm.warn.exchange_rate.create.fr.fiscal.null"));
        create(rates(), "CR", a, b, date, "2").andExpect(status().isOk());
        // the same currencies, date and type, in either direction
        create(rates(), "CR", a, b, date, "3").andExpect(jsonPath("$.code").value("hpfm.warn.exchange_rate.create.exist.date"));
        // Refused because saving a→b already stored b→a for the same day and type.
        create(rates(), "CR", b, a, date, "3").andExpect(jsonPath("$.code").value("hpfm.warn.exchange_rate.create.exist.date"));
        JsonNode row = list(rates(), a, b).get(0);
        // A negative rate is refused on update as well.
        send(put(rates()), "{\"exchangeRateId\":" + row.get("exchangeRateId") + ",\"rate\":-1,\"objectVersionNumber\":"
                + row.get("objectVersionNumber") + "}").andExpect(jsonPath("$.code").value("hpfm.error.rate.invalid"));
    }

    @Test
    void batchSyncUpdatesOrCreatesQuotedRatesAtOnce() throws Exception {
        create(rates(), "CR", a, b, "\"rateDate\":\"2024-03-01\"", "2").andExpect(status().isOk());
        // Three rows: a→b, which already exists, changes from 2 to 5, so its inverse becomes 0.2.
        // a→c is created at 0.5, so its inverse is 2. The last row names currency NONE and has no
        // date, yet the request as a whole still answers 200.
        send(post(rates() + "/batch-sync"), "[{\"rateTypeCode\":\"CR\",\"fromCurrencyCode\":\"" + a
                + "\",\"toCurrencyCode\":\"" + b + "\",\"rateDate\":\"2024-03-01\",\"rate\":5},"
                + "{\"rateTypeCode\":\"CR\",\"fromCurrencyCode\":\"" + a + "\",\"toCurrencyCode\":\"" + c
                + "\",\"rateDate\":\"2024-03-01\",\"rate\":0.5},"
                + "{\"rateTypeCode\":\"CR\",\"fromCurrencyCode\":\"" + a + "\",\"toCurrencyCode\":\"NONE\",\"rate\":1}]")
                .andExpect(status().isOk());
        assertEquals(0.2, list(rates(), b, a).get(0).get("rate").asDouble());
        assertEquals(2.0, list(rates(), c, a).get(0).get("rate").asDouble());
        // A row with only a type and a from-currency is refused with error.data_invalid.
        send(post(rates() + "/batch-sync"), "[{\"rateTypeCode\":\"CR\",\"fromCurrencyCode\":\"" + a + "\"}]")
                .andExpect(jsonPath("$.code").value("error.data_invalid"));
    }

    @Test
    void siteLevelWorksOnTenantZero() throws Exception {
        // Prefixing a makes the type code unique in tenant 0, which every test shares.
        String type = "T" + a;
        // The site-level paths below carry no tenant and work on tenant 0, so the data has to be
        // seeded there.
        seedTenant(0L, type);
        String site = "/v1/exchange-rates";
        create(site, type, c, a, "\"rateDate\":\"2024-03-01\"", "2").andExpect(status().isOk())
                .andExpect(jsonPath("$", contains("2024-03-01")));
        create(site, type, c, b, "\"rateDate\":\"2024-03-01\"", "8").andExpect(status().isOk());
        send(post(site + "/cross-exchange-rate"),
                "{\"rateTypeCode\":\"" + type + "\",\"currencyCode\":\"" + c + "\",\"rateDate\":\"2024-03-01\"}")
                .andExpect(status().isOk());
        // The cross rate from base c is 8/2 = 4.
        JsonNode cross = list(site, a, b).get(0);
        assertEquals(4.0, cross.get("rate").asDouble());
        // Setting a→b to 5 gives an inverse of 1/5 = 0.2.
        send(put(site), "{\"exchangeRateId\":" + cross.get("exchangeRateId") + ",\"rate\":5,\"objectVersionNumber\":"
                + cross.get("objectVersionNumber") + "}").andExpect(status().isOk());
        JsonNode inverse = list(site, b, a).get(0);
        assertEquals(0.2, inverse.get("rate").asDouble());
        // Setting the inverse to 0.5 through the batch path turns a→b back into 1/0.5 = 2.
        send(put(site + "/bath"), "[{\"exchangeRateId\":" + inverse.get("exchangeRateId")
                + ",\"rate\":0.5,\"objectVersionNumber\":" + inverse.get("objectVersionNumber") + "}]")
                .andExpect(status().isOk());
        assertEquals(2.0, list(site, a, b).get(0).get("rate").asDouble());
        // Both rates created from c are returned, filtered by this test's own type.
        mvc.perform(get(site + "/export").param("rateTypeCode", type).param("fromCurrencyCode", c))
                .andExpect(jsonPath("$[*].toCurrencyCode", containsInAnyOrder(a, b)));
    }
}
