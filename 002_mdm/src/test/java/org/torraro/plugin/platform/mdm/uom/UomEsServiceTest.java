/*
 * Tests the external-unit sync in UomEsService against the database. A batch of records from
 * system "ERP" is saved one record at a time, and each record gets its own result. A mapping row
 * (UomEs) links the external code and id of a record to the Uom it saved. Each test instance draws
 * a random tenant and an upper-case 8-character suffix, so codes from earlier runs never clash.
 * The single test saves three units, one of which clashes on code, then resends one unit with a
 * newer data version and then with an older one.
 */
package org.torraro.plugin.platform.mdm.uom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.torraro.plugin.platform.mdm.app.service.UomEsService;
import org.torraro.plugin.platform.mdm.domain.bo.ItfBaseBO;
import org.torraro.plugin.platform.mdm.domain.entity.Uom;
import org.torraro.plugin.platform.mdm.domain.entity.UomEs;
import org.torraro.plugin.platform.mdm.domain.repository.UomEsRepository;
import org.torraro.plugin.platform.mdm.domain.repository.UomRepository;
import org.torraro.plugin.platform.mdm.domain.vo.UomVO;

/**
 * Units from an external system through the UomEsService bean.
 */
@SpringBootTest
class UomEsServiceTest {

    @Autowired
    private UomEsService uomEsService;
    @Autowired
    private UomRepository uomRepository;
    @Autowired
    private UomEsRepository uomEsRepository;

    /**
     * nextInt(100_000_000) gives 0 to 99,999,999, so the tenant falls between 700,000,000 and
     * 799,999,999 and is new for each test instance.
     */
    private final long tenant = 700_000_000L + ThreadLocalRandom.current().nextInt(100_000_000);
    private final String sfx = UUID.randomUUID().toString().substring(0, 8).toUpperCase();

    /**
     * sitfPkId comes back unchanged on the result for this record, which lets the asserts match
     * each result to its input.
     */
    private UomVO vo(String esCode, long esId, long version, String name, long sitfPkId) {
        UomVO vo = new UomVO();
        vo.setTenantId(tenant);
        vo.setExternalSystemCode("ERP");
        vo.setEsUomCode(esCode + sfx);
        vo.setEsUomId(esId);
        vo.setDataVersion(version);
        vo.setUomName(name);
        vo.setSitfPkId(sitfPkId);
        return vo;
    }

    private Uom unit(String code) {
        Uom query = new Uom();
        query.setTenantId(tenant);
        query.setUomCode(code + sfx);
        return uomRepository.selectOne(query);
    }

    private UomEs mapping(String esCode, long esId) {
        UomEs query = new UomEs();
        // The mapping is found by suffixed external code, external id and system "ERP" through
        // init; no tenant is set on the query.
        query.init(esCode + sfx, esId, "ERP");
        return uomEsRepository.selectOne(query);
    }

    @Test
    void savesExternalUnitsWithMappingRows() {
        // A local unit "PCS" is written first, so the second record in the batch clashes with an
        // existing code.
        Uom taken = new Uom();
        taken.setTenantId(tenant);
        taken.setUomCode("PCS" + sfx);
        taken.setUomName("local piece");
        uomRepository.insertOrUpdate(Collections.singletonList(taken));

        List<ItfBaseBO> result = uomEsService.batchSaveByItf(
                Arrays.asList(vo("BOX", 21, 1, "box", 1), vo("PCS", 22, 1, "piece", 2), vo("PAL", 23, 1, "pallet", 3)));

        // one result per row, in order; the failing row is marked and the others are saved
        assertEquals(Arrays.asList(1L, 2L, 3L), Arrays.asList(result.get(0).getSitfPkId(), result.get(1).getSitfPkId(), result.get(2).getSitfPkId()));
        // Only the PCS record (sitfPkId 2) fails; BOX and PAL on either side of it are still
        // saved.
        assertEquals(Arrays.asList(0, 1, 0), Arrays.asList(result.get(0).getErrorFlag(), result.get(1).getErrorFlag(), result.get(2).getErrorFlag()));
        assertEquals("error.code_repeat", result.get(1).getErrorMessage());
        assertEquals("local piece", unit("PCS").getUomName());
        assertNull(mapping("PCS", 22));
        Uom box = unit("BOX");
        assertEquals("box", box.getUomName());
        assertEquals("pallet", unit("PAL").getUomName());

        // the mapping row points at the saved unit, so a newer version updates that unit
        assertEquals(box.getUomId(), mapping("BOX", 21).getUomId());
        // Data version 3 is above the stored 1, so the mapped unit is renamed to "crate" in place
        // and its id stays the same.
        assertEquals(0, uomEsService.batchSaveByItf(Collections.singletonList(vo("BOX", 21, 3, "crate", 4))).get(0).getErrorFlag());
        assertEquals("crate", uomRepository.selectByPrimaryKey(box.getUomId()).getUomName());
        assertEquals(Long.valueOf(3), mapping("BOX", 21).getDataVersion());

        // an older data version is left alone
        assertEquals(0, uomEsService.batchSaveByItf(Collections.singletonList(vo("BOX", 21, 2, "stale", 5))).get(0).getErrorFlag());
        // Version 2 is below the stored 3: the result still has error flag 0, but the name and the
        // stored version do not change.
        assertEquals("crate", unit("BOX").getUomName());
        assertEquals(Long.valueOf(3), mapping("BOX", 21).getDataVersion());
    }
}
