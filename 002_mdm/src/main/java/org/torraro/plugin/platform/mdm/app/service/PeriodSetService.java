package org.torraro.plugin.platform.mdm.app.service;

import io.pelnetro.core.domain.Page;
import io.pelnetro.mybatis.pagehelper.domain.PageRequest;

import java.util.List;

import org.torraro.plugin.platform.mdm.api.dto.PeriodSetDTO;
import org.torraro.plugin.platform.mdm.domain.entity.PeriodSet;

/**
 * 期间集Service
 *
 */
public interface PeriodSetService {

    /**
     * 创建期间集
     *
     * @param periodSet
     * @return
     */
    List<PeriodSet> createOrUpdate(List<PeriodSet> periodSet);

    /**
     * 分页获取期间集
     *
     * @param pageRequest
     * @param periodSet
     * @return
     */
    Page<PeriodSet> listPeriodSet(PageRequest pageRequest, PeriodSet periodSet);

    /**
     * 分页获取期间集带期间
     *
     * @param pageRequest
     * @param periodSet
     * @return
     */
    Page<PeriodSetDTO> listPeriodSetAndPeriod(PageRequest pageRequest, PeriodSetDTO periodSet);
}
