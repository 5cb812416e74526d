/*
 * Checks that, with the async setting on, a batch-sync request is routed to the service's
 * asynchronous method, and that the rates it writes still reach the database. The test seeds a
 * random tenant with two currencies and a CR rate type through JdbcTemplate, then posts one quoted
 * rate through MockMvc. The spied service records the call while still doing the real work.
 * Because the write finishes off the request thread, the test polls the rate table for the inverse
 * row before asserting its value.
 */
package org.torraro.plugin.platform.mdm.exchangerate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.ArgumentMatchers.anyList;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.verify;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.SpyBean;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.torraro.plugin.platform.mdm.app.service.ExchangeRateService;

/**
 * With torraro.platform.mdm.exchange-rate.async-data on, batch-sync takes the asynchronous path.
 */
@SpringBootTest(properties = "torraro.platform.mdm.exchange-rate.async-data=true")
@AutoConfigureMockMvc
class ExchangeRateAsyncSyncTest {

    @Autowired
    MockMvc mvc;
    @Autowired
    JdbcTemplate jdbc;
    /**
     * A spy rather than a mock, so verify can see the call while the real service still writes the
     * rows the end of the test reads.
     */
    @SpyBean
    ExchangeRateService exchangeRateService;

    @Test
    void batchSyncRunsAsynchronouslyWhenTheSettingIsOn() throws Exception {
        // A random tenant in [1,000,000, 1,000,000,000) keeps these rows apart from other tests
        // that share the database, and the currency codes carry the same number so they are unique
        // too.
        long tenant = ThreadLocalRandom.current().nextLong(1_000_000L, 1_000_000_000L);
        String a = "A" + tenant;
        String b = "B" + tenant;
        for (String code : new String[]{a, b}) {
            jdbc.update("INSERT INTO hpfm_currency (tenant_id, currency_code, currency_name) VALUES (?, ?, ?)",
                    tenant, code, code);
        }
        // The row posted below names type CR, so the type has to exist in this tenant first.
        jdbc.update("INSERT INTO hpfm_exchange_rate_type (tenant_id, type_code, type_name) VALUES (?, 'CR', 'CR')", tenant);
        mvc.perform(post("/v1/" + tenant + "/exchange-rates/batch-sync").contentType(MediaType.APPLICATION_JSON)
                .content("[{\"rateTypeCode\":\"CR\",\"fromCurrencyCode\":\"" + a + "\",\"toCurrencyCode\":\"" + b
                        + "\",\"rateDate\":\"2024-03-01\",\"rate\":4}]"))
                .andExpect(status().isOk());
        // This only proves the asynchronous method was chosen and given the path tenant; the rows
        // may not be written yet.
        verify(exchangeRateService).asyncBatchSyncRate(anyList(), eq(tenant));
        String sql = "SELECT rate FROM hpfm_exchange_rate WHERE tenant_id = ? AND from_currency_code = ?";
        // Filtering on from_currency_code = b picks the inverse row b→a, which the sync derives
        // from the posted a→b rate.
        List<BigDecimal> rates = jdbc.queryForList(sql, BigDecimal.class, tenant, b);
        // Polls at most 100 times, 100 ms apart, so about ten seconds, and stops as soon as a row
        // appears; if none appears, rates.get(0) below throws and the test fails.
        for (int i = 0; i < 100 && rates.isEmpty(); i++) {
            Thread.sleep(100);
            rates = jdbc.queryForList(sql, BigDecimal.class, tenant, b);
        }
        // compareTo is used instead of equals because BigDecimal.equals also compares scale; the
        // inverse of 4 is 1/4 = 0.25.
        assertEquals(0, new BigDecimal("0.25").compareTo(rates.get(0)));
    }
}
