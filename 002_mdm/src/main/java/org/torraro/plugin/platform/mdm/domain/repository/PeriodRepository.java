package org.torraro.plugin.platform.mdm.domain.repository;

import java.util.List;

import org.torraro.mybatis.base.BaseRepository;
import org.torraro.plugin.platform.mdm.domain.entity.Period;

/**
 * (Period)资源库
 */
public interface PeriodRepository extends BaseRepository<Period> {
    /**
     * 根据期间集id查询期间
     *
     * @param periodSetIds periodSetId
     * @return 期间
     */
    List<Period> selectPeriodByPeriodSetId(List<Long> periodSetIds);
}
