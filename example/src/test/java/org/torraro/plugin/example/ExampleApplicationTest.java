/*
 * Starts the whole example host on a random port and checks, in one test, that each plug-in
 * answers. Two plug-ins are reached over HTTP and the third is called directly as a Spring bean.
 * The HTTP answers are read as raw maps, so the checks look only at the status and at keys of the
 * JSON page object. No check looks at the rows, so empty tables still pass.
 */
package org.torraro.plugin.example;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.torraro.plugin.platform.org.app.service.PurchaseOrganizationService;
import org.torraro.plugin.platform.org.domain.entity.PurchaseOrganization;

import io.pelnetro.mybatis.pagehelper.domain.PageRequest;

/**
 * The example host starts with the three plug-ins and answers through each of them.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ExampleApplicationTest {

    /**
     * Bound to the random port, so relative paths like "/v1/..." reach the running host.
     */
    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private PurchaseOrganizationService purchaseOrganizationService;

    @Test
    void hostAnswersThroughEveryPlugin() {
        ResponseEntity<Map> points = rest.getForEntity("/v1/api-cusz-points?page=0&size=5", Map.class);
        assertThat(points.getStatusCode()).isEqualTo(HttpStatus.OK);
        assertThat(points.getBody()).containsKey("content");

        ResponseEntity<Map> currencies = rest.getForEntity("/v1/0/currencys?page=0&size=5", Map.class);
        assertThat(currencies.getStatusCode()).isEqualTo(HttpStatus.OK);
        assertThat(currencies.getBody()).containsKey("totalElements");

        // The filter sets only the tenant id, 0.
        PurchaseOrganization filter = new PurchaseOrganization();
        filter.setTenantId(0L);
        // getNumber echoes the requested page index back, so isZero holds for page 0 even when no
        // rows match.
        assertThat(purchaseOrganizationService.listPurchaseOrg(filter, new PageRequest(0, 5)).getNumber()).isZero();
    }
}
