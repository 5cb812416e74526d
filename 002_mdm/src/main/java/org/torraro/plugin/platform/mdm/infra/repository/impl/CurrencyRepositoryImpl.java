/*
 * Reads currencies for the repository interface. Single lookups and paged lists go through
 * CurrencyMapper. The list of enabled currencies outside a given id list is built as a condition
 * on the Currency entity and run by the inherited selectByCondition.
 */
package org.torraro.plugin.platform.mdm.infra.repository.impl;

import io.pelnetro.core.domain.Page;
import io.pelnetro.mybatis.pagehelper.PageHelper;
import io.pelnetro.mybatis.pagehelper.domain.PageRequest;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.torraro.core.base.BaseConstants;
import org.torraro.mybatis.base.impl.BaseRepositoryImpl;
import org.torraro.mybatis.domian.Condition;
import org.torraro.mybatis.util.Sqls;
import org.torraro.plugin.platform.mdm.api.dto.CurrencyDTO;
import org.torraro.plugin.platform.mdm.domain.entity.Currency;
import org.torraro.plugin.platform.mdm.domain.repository.CurrencyRepository;
import org.torraro.plugin.platform.mdm.infra.mapper.CurrencyMapper;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * 币种资源库实现
 */
@Repository
public class CurrencyRepositoryImpl extends BaseRepositoryImpl<Currency> implements CurrencyRepository {

    @Autowired
    private CurrencyMapper currencyMapper;

    @Override
    public CurrencyDTO getCurrencyByCurrencyId(Long currencyId) {
        return currencyMapper.getCurrencyByCurrencyId(currencyId);
    }

    @Override
    public Page<CurrencyDTO> listCurrency(CurrencyDTO currencyDto, PageRequest pageRequest) {
        // The mapper call is passed as a lambda so PageHelper can apply the page and sort of
        // pageRequest to that one query and wrap its rows in a Page.
        return PageHelper.doPageAndSort(pageRequest, () -> currencyMapper.listCurrency(currencyDto));
    }

    /**
     * Enabled currencies whose ids are not in the given list (the ones already referenced).
     */
    @Override
    public List<Currency> selectNotRefCurrency(List<Long> currencyIdList) {
        Sqls sqls = Sqls.custom().andEqualTo(Currency.FIELD_ENABLED_FLAG, BaseConstants.Flag.YES);
        // isNotEmpty is null-safe, so null and an empty list both skip the NOT IN clause and
        // return every enabled currency; for ids [1, 2] the result is the enabled currencies whose
        // id is neither 1 nor 2.
        if (CollectionUtils.isNotEmpty(currencyIdList)) {
            sqls.andNotIn(Currency.FIELD_CURRENCY_ID, currencyIdList);
        }
        return selectByCondition(Condition.builder(Currency.class).andWhere(sqls).build());
    }
}
