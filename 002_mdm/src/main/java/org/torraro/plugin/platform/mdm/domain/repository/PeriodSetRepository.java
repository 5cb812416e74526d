package org.torraro.plugin.platform.mdm.domain.repository;

import io.pelnetro.core.domain.Page;
import io.pelnetro.mybatis.pagehelper.domain.PageRequest;

import java.util.List;

import org.torraro.mybatis.base.BaseRepository;
import org.torraro.plugin.platform.mdm.api.dto.PeriodSetDTO;
import org.torraro.plugin.platform.mdm.domain.entity.PeriodSet;

/**
 * (PeriodSet)资源库
 */
public interface PeriodSetRepository extends BaseRepository<PeriodSet> {

    /**
     * 分页查询列表
     *
     * @param pageRequest 分页参数
     * @param periodSet   查询参数
     * @return 期间集信息
     */
    Page<PeriodSet> listPeriodSet(PageRequest pageRequest, PeriodSet periodSet);

    /**
     * 分页查询列表，期间集带期间
     *
     * @param pageRequest  分页参数
     * @param periodSetDto 查询参数
     * @return 期间集信息
     */
    Page<PeriodSetDTO> listPeriodSetAndPeriod(PageRequest pageRequest, PeriodSetDTO periodSetDto);

    /**
     * 查询无关联的期间集
     * @param periodSetIds
     * @return
     */
    List<PeriodSet> selectNotRefPeriodSet(List<Long> periodSetIds);
}
