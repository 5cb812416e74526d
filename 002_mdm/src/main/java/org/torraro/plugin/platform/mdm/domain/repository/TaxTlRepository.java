package org.torraro.plugin.platform.mdm.domain.repository;

import java.util.List;

import org.torraro.mybatis.base.BaseRepository;
import org.torraro.plugin.platform.mdm.domain.entity.TaxTl;

/**
 * (TaxTl)资源库
 */
public interface TaxTlRepository extends BaseRepository<TaxTl> {

    /**
     * 根据税的ID获取对应的多语言
     *
     * @param taxIds 主键
     * @return 多语言
     */
    List<TaxTl> selectTaxTl(List<Long> taxIds);
}
