/*
 * Tests PurchaseOrganizationService against the database, through its repositories. Each instance
 * uses a random tenant and a random code prefix, so rows from other runs never match. org, create
 * and load build, insert and reload local organizations. vo and mapping build sync records from
 * system "ERP" and find their link rows. The tests cover the default source, code uniqueness per
 * tenant and source, filtered paging, and update rules that differ by source. They also cover
 * enable and disable, save as create or update, and the sync by data version, including records
 * without a tenant and a record that fails inside a batch.
 */
package org.torraro.plugin.platform.org;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.pelnetro.core.domain.Page;
import io.pelnetro.core.exception.CommonException;
import io.pelnetro.mybatis.pagehelper.domain.PageRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.torraro.core.base.BaseConstants;
import org.torraro.core.message.MessageAccessor;
import org.torraro.plugin.platform.org.app.service.PurchaseOrganizationService;
import org.torraro.plugin.platform.org.domain.bo.ItfBaseBO;
import org.torraro.plugin.platform.org.domain.entity.PurOrganizationEs;
import org.torraro.plugin.platform.org.domain.entity.PurchaseOrganization;
import org.torraro.plugin.platform.org.domain.repository.PurOrganizationEsRepository;
import org.torraro.plugin.platform.org.domain.repository.PurchaseOrganizationRepository;
import org.torraro.plugin.platform.org.domain.vo.PurchaseOrganizationVO;

@SpringBootTest(classes = OrgTestApplication.class)
class PurchaseOrganizationServiceTest {

    @Autowired
    private PurchaseOrganizationService service;
    @Autowired
    private PurchaseOrganizationRepository repository;
    @Autowired
    private PurOrganizationEsRepository esRepository;

    /**
     * nextInt(100_000_000) gives 0 to 99,999,999, so the tenant falls between 900,000,000 and
     * 999,999,999. The prefix is "T" plus eight characters.
     */
    private final long tenantId = 900_000_000L + ThreadLocalRandom.current().nextInt(100_000_000);
    private final String prefix = "T" + UUID.randomUUID().toString().substring(0, 8);

    /**
     * Each setter returns the entity, so the fields are set in one chain. A null source is passed
     * on as null, so the service's default can be tested.
     */
    private PurchaseOrganization org(String code, String source) {
        return new PurchaseOrganization().setOrganizationCode(prefix + code).setOrganizationName("Org " + code)
                .setSourceCode(source).setEnabledFlag(1);
    }

    /**
     * Wraps the given organizations in a new, modifiable ArrayList.
     */
    private List<PurchaseOrganization> list(PurchaseOrganization... orgs) {
        return new ArrayList<>(Arrays.asList(orgs));
    }

    /**
     * Creates one organization in the test tenant and returns the single element of the result.
     */
    private PurchaseOrganization create(PurchaseOrganization org) {
        return service.batchCreatePurchaseOrg(tenantId, list(org)).get(0);
    }

    private PurchaseOrganization load(PurchaseOrganization org) {
        return repository.selectByPrimaryKey(org.getPurchaseOrgId());
    }

    /**
     * The external id and the external code are both the prefix plus esId. organizationCode is the
     * platform code, which can clash with a local organization.
     */
    private PurchaseOrganizationVO vo(String esId, String code, String name, long dataVersion) {
        PurchaseOrganizationVO vo = new PurchaseOrganizationVO();
        vo.setTenantId(tenantId);
        vo.setExternalSystemCode("ERP");
        vo.setEsOrganizationId(prefix + esId);
        vo.setEsOrganizationCode(prefix + esId);
        vo.setOrganizationCode(prefix + code);
        vo.setOrganizationName(name);
        vo.setEnabledFlag(1);
        vo.setDataVersion(dataVersion);
        return vo;
    }

    /**
     * Finds the link row by system "ERP" and prefixed external id only; no tenant is set on the
     * query.
     */
    private PurOrganizationEs mapping(String esId) {
        PurOrganizationEs es = new PurOrganizationEs();
        es.setExternalSystemCode("ERP");
        es.setEsPurchaseOrgId(prefix + esId);
        return esRepository.selectOne(es);
    }

    @Test
    void createDefaultsSourceAndRefusesRepeatedCodeInTenantAndSource() {
        PurchaseOrganization created = load(create(org("A", null)));
        assertEquals(tenantId, created.getTenantId());
        assertEquals("SRM", created.getSourceCode());
        assertEquals("SRM", created.getExternalSystemCode());

        // The same code with the same source "SRM" in the same tenant is refused with
        // error.code_repeat.
        CommonException repeated = assertThrows(CommonException.class, () -> create(org("A", "SRM")));
        assertEquals("error.code_repeat", repeated.getCode());

        // The same code is accepted under source "ERP" and in tenant tenantId + 1, so uniqueness
        // covers tenant and source together.
        assertNotNull(create(org("A", "ERP")).getPurchaseOrgId());
        assertNotNull(service.batchCreatePurchaseOrg(tenantId + 1, list(org("A", null))).get(0).getPurchaseOrgId());
    }

    @Test
    void listFiltersByGivenFieldsAndPages() {
        // L2 is disabled; L1 and M1 are enabled.
        service.batchCreatePurchaseOrg(tenantId, list(org("L1", null), org("L2", null).setEnabledFlag(0), org("M1", null)));

        // The code filter prefix + "L" matches L1 and L2 but not M1, so the total is 2 while page
        // 0 of size 1 holds one row.
        Page<PurchaseOrganization> page = service.listPurchaseOrg(
                new PurchaseOrganization().setTenantId(tenantId).setOrganizationCode(prefix + "L"), new PageRequest(0, 1));
        assertEquals(2, page.getTotalElements());
        assertEquals(1, page.getContent().size());

        // Filtering on enabled flag 0 inside the tenant returns only L2.
        List<String> disabled = service.listPurchaseOrg(new PurchaseOrganization().setTenantId(tenantId).setEnabledFlag(0),
                new PageRequest(0, 10)).getContent().stream().map(PurchaseOrganization::getOrganizationCode).collect(Collectors.toList());
        assertEquals(List.of(prefix + "L2"), disabled);
    }

    @Test
    void updateChangesSrmRowsAndOnlyTheEnabledFlagOfErpRows() {
        PurchaseOrganization srm = create(org("S", null));
        PurchaseOrganization erp = create(org("E", "ERP"));

        // Both rows are renamed and disabled, and the ERP row is also given a new code.
        service.batchUpdatePurchaseOrg(tenantId, list(srm.setOrganizationName("Renamed").setEnabledFlag(0),
                erp.setOrganizationName("Renamed").setOrganizationCode(prefix + "E2").setEnabledFlag(0)));

        PurchaseOrganization srmRow = load(srm);
        assertEquals("Renamed", srmRow.getOrganizationName());
        assertEquals(0, srmRow.getEnabledFlag());
        PurchaseOrganization erpRow = load(erp);
        // The ERP row keeps its name and code; only its enabled flag changes to 0, while the SRM
        // row takes every change.
        assertEquals("Org E", erpRow.getOrganizationName());
        assertEquals(prefix + "E", erpRow.getOrganizationCode());
        assertEquals(0, erpRow.getEnabledFlag());
    }

    @Test
    void saveCreatesRowsWithoutIdAndUpdatesRowsWithId() {
        PurchaseOrganization existing = create(org("X", null));

        // existing carries an id and is updated; Y has no id and is created. Both appear in the
        // result.
        List<PurchaseOrganization> saved = service.batchSavePurchaseOrg(tenantId,
                list(existing.setOrganizationName("Changed"), org("Y", null)));

        assertEquals(2, saved.size());
        assertEquals("Changed", load(existing).getOrganizationName());
        PurchaseOrganization fresh = saved.stream().filter(o -> o.getOrganizationCode().equals(prefix + "Y")).findFirst().get();
        assertEquals("Org Y", load(fresh).getOrganizationName());
    }

    @Test
    void enableAndDisableExistingRowsAndRefuseMissingOnes() {
        PurchaseOrganization created = create(org("D", null));

        // Only the id is set; the call still switches the stored enabled flag, first to 0 and then
        // back to 1.
        service.disablePurchaseOrg(new PurchaseOrganization().setPurchaseOrgId(created.getPurchaseOrgId()));
        assertEquals(0, load(created).getEnabledFlag());
        service.enablePurchaseOrg(new PurchaseOrganization().setPurchaseOrgId(created.getPurchaseOrgId()));
        assertEquals(1, load(created).getEnabledFlag());

        // Id -1 matches no row, so the call throws error.data_not_exists.
        CommonException missing = assertThrows(CommonException.class,
                () -> service.enablePurchaseOrg(new PurchaseOrganization().setPurchaseOrgId(-1L)));
        assertEquals("error.data_not_exists", missing.getCode());
    }

    @Test
    void syncCreatesThenUpdatesByDataVersionAndLeavesOlderVersionsAlone() {
        // The first sync at version 2 creates the organization and a link row that holds version 2
        // and the record's tenant.
        List<ItfBaseBO> created = service.batchSaveByItf(List.of(vo("1", "I", "First", 2)));
        assertEquals(0, created.get(0).getErrorFlag());
        PurOrganizationEs es = mapping("1");
        assertEquals(2L, es.getDataVersion());
        assertEquals(tenantId, es.getTenantId());
        PurchaseOrganization row = repository.selectByPrimaryKey(es.getPurchaseOrgId());
        assertEquals(prefix + "I", row.getOrganizationCode());
        assertEquals("First", row.getOrganizationName());

        // Version 3 is above the stored 2, so the organization is renamed and the link row moves
        // to version 3.
        assertEquals(0, service.batchSaveByItf(List.of(vo("1", "I", "Second", 3))).get(0).getErrorFlag());
        assertEquals("Second", repository.selectByPrimaryKey(es.getPurchaseOrgId()).getOrganizationName());
        assertEquals(3L, mapping("1").getDataVersion());

        // Version 1 is below the stored 3: the flag is still 0, but the name and the stored
        // version stay as they were.
        assertEquals(0, service.batchSaveByItf(List.of(vo("1", "I", "Older", 1))).get(0).getErrorFlag());
        assertEquals("Second", repository.selectByPrimaryKey(es.getPurchaseOrgId()).getOrganizationName());
        assertEquals(3L, mapping("1").getDataVersion());

        // a record without a tenant is saved in tenant 0
        PurchaseOrganizationVO site = vo("4", "Z", "Site", 1);
        site.setTenantId(null);
        assertEquals(0, service.batchSaveByItf(List.of(site)).get(0).getErrorFlag());
        assertEquals(BaseConstants.DEFAULT_TENANT_ID, repository.selectByPrimaryKey(mapping("4").getPurchaseOrgId()).getTenantId());
        assertEquals(BaseConstants.DEFAULT_TENANT_ID, mapping("4").getTenantId());
        // and a newer version without a tenant updates the organization in its own tenant
        PurchaseOrganizationVO untenanted = vo("1", "I", "Third", 4);
        // A newer version 4 without a tenant still reaches the organization linked to external id
        // "1". The organization keeps tenantId and does not move to the default tenant.
        untenanted.setTenantId(null);
        assertEquals(0, service.batchSaveByItf(List.of(untenanted)).get(0).getErrorFlag());
        assertEquals("Third", repository.selectByPrimaryKey(es.getPurchaseOrgId()).getOrganizationName());
        assertEquals(tenantId, repository.selectByPrimaryKey(es.getPurchaseOrgId()).getTenantId());
    }

    @Test
    void syncMarksAFailingRecordWithItsErrorAndGoesOn() {
        // A local organization with code R exists, so the first sync record, which uses code R,
        // clashes.
        create(org("R", null));

        List<ItfBaseBO> results = service.batchSaveByItf(List.of(vo("2", "R", "Repeat", 1), vo("3", "N", "New", 1)));

        ItfBaseBO failed = results.get(0);
        assertEquals(1, failed.getErrorFlag());
        assertEquals("BUSINESS_ERROR", failed.getErrorType());
        // The message is the resolved text for error.code_repeat, not the code itself.
        assertEquals(MessageAccessor.getMessage("error.code_repeat").desc(), failed.getErrorMessage());
        // The failed record leaves no link row, yet the next record in the same batch is saved and
        // gets its link row.
        assertNull(mapping("2"));
        assertEquals(0, results.get(1).getErrorFlag());
        assertNotNull(mapping("3"));
    }
}
