package org.torraro.plugin.platform.mdm.domain.repository;

import java.util.List;

import org.torraro.mybatis.base.BaseRepository;
import org.torraro.plugin.platform.mdm.domain.entity.PeriodSetTl;

/**
 * (PeriodSetTl)资源库
 */
public interface PeriodSetTlRepository extends BaseRepository<PeriodSetTl> {

    /**
     * 查询无关联的多语言期间集
     * @param periodSetIds
     * @return
     */
    List<PeriodSetTl> selectNotRefPeriodSetTl(List<Long> periodSetIds);
}
