/*
 * Queries accounting period set definitions. It returns paged lists of the sets alone or joined
 * with their periods, and it filters a given list of set ids. The Page return types carry the
 * paging results.
 */
package org.torraro.plugin.platform.mdm.infra.mapper;

import io.pelnetro.core.domain.Page;
import io.pelnetro.mybatis.common.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.torraro.plugin.platform.mdm.api.dto.PeriodSetDTO;
import org.torraro.plugin.platform.mdm.domain.entity.PeriodSet;

/**
 * 会计期间定义表Mapper
 *
 */
public interface PeriodSetMapper extends BaseMapper<PeriodSet> {

    /**
     * 分页查询会计期间定义表列表
     *
     * @param periodSet periodSet
     * @return Page<PeriodSet>
     */
    Page<PeriodSet> listPeriodSet(PeriodSet periodSet);


    /**
     * 列表查询会计期间定义表及会计区间信息
     *
     * @param periodSetDTO periodSetDTO
     * @return Page<PeriodSetDTO>
     */
    Page<PeriodSetDTO> listPeriodSetAndPeriod(PeriodSetDTO periodSetDTO);

    /**
     * The id list is bound under the name list, which the mapper XML must use when it iterates the
     * ids.
     */
    List<PeriodSet> selectNotRefPeriodSet(@Param("list") List<Long> periodSetIds);
}
