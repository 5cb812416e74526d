/*
 * Loads the language rows of the given currencies in one IN query on CurrencyTl's id field.
 */
package org.torraro.plugin.platform.mdm.infra.repository.impl;

import java.util.Collections;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.torraro.mybatis.base.impl.BaseRepositoryImpl;
import org.torraro.mybatis.domian.Condition;
import org.torraro.mybatis.util.Sqls;
import org.torraro.plugin.platform.mdm.domain.entity.CurrencyTl;
import org.torraro.plugin.platform.mdm.domain.repository.CurrencyTlRepository;
import org.springframework.stereotype.Repository;

/**
 * 币种多语言资源库实现
 */
@Repository
public class CurrencyTlRepositoryImpl extends BaseRepositoryImpl<CurrencyTl> implements CurrencyTlRepository {

    @Override
    public List<CurrencyTl> selectCurrencyTl(List<Long> currencyIdList) {
        // Null or empty input returns without a query, so no empty IN clause is built; the list
        // returned in that case is immutable, so callers must copy it before adding.
        if (CollectionUtils.isEmpty(currencyIdList)) {
            return Collections.emptyList();
        }
        return selectByCondition(Condition.builder(CurrencyTl.class)
                .andWhere(Sqls.custom().andIn(CurrencyTl.FIELD_CURRENCY_ID, currencyIdList)).build());
    }
}
