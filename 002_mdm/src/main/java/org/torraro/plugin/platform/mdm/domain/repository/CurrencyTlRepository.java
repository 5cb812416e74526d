package org.torraro.plugin.platform.mdm.domain.repository;

import java.util.List;

import org.torraro.mybatis.base.BaseRepository;
import org.torraro.plugin.platform.mdm.domain.entity.CurrencyTl;

/**
 * (CurrencyTl)资源库
 */
public interface CurrencyTlRepository extends BaseRepository<CurrencyTl> {

    /**
     * 获取多语言对象
     *
     * @param currencyIdList 币种ID
     * @return 多语言对象
     */
    List<CurrencyTl> selectCurrencyTl(List<Long> currencyIdList);
}
