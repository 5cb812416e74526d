package org.torraro.plugin.platform.mdm.app.service;

import java.util.List;

import org.torraro.plugin.platform.mdm.domain.entity.Period;

/**
 * 期间Service
 *
 */
public interface PeriodService {

    /**
     * 新增或更新期间
     *
     * @param tenantId
     * @param period
     * @return
     */
    List<Period> createOrUpdatePeriod(Long tenantId, List<Period> period);

    /**
     * 根据期间集ID查询值集期间
     *
     * @param periodSetId
     * @return
     */
    List<Period> listPeriodByPeriodSetId(Long periodSetId);
}
