/*
 * Currency use cases on CurrencyRepository: single and paged reads pass straight through, create
 * refuses a code the tenant already has, update writes back a fixed subset of columns, and two
 * batch lookups filter by tenant plus an IN list. Write methods run in a transaction rolled back
 * on any exception, so a failed step leaves nothing behind.
 */
package org.torraro.plugin.platform.mdm.app.service.impl;

import io.pelnetro.core.domain.Page;
import io.pelnetro.core.exception.CommonException;
import io.pelnetro.mybatis.pagehelper.domain.PageRequest;

import java.util.Collections;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.torraro.mybatis.domian.Condition;
import org.torraro.mybatis.util.Sqls;
import org.torraro.plugin.platform.mdm.api.dto.CurrencyDTO;
import org.torraro.plugin.platform.mdm.app.service.CurrencyService;
import org.torraro.plugin.platform.mdm.domain.entity.Currency;
import org.torraro.plugin.platform.mdm.domain.repository.CurrencyRepository;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 货币Service实现
 */
@Service
public class CurrencyServiceImpl implements CurrencyService {

    @Autowired
    private CurrencyRepository currencyRepository;

    @Override
    public CurrencyDTO getCurrencyByCurrencyId(Long currencyId) {
        return currencyRepository.getCurrencyByCurrencyId(currencyId);
    }

    @Override
    public Page<CurrencyDTO> listCurrency(CurrencyDTO currencyDTO, PageRequest pageRequest) {
        return currencyRepository.listCurrency(currencyDTO, pageRequest);
    }

    /**
     * A code is unique within its tenant, whatever the enabled flag of the row holding it.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Currency create(Currency currency) {
        // A fresh probe with only tenant and code set, so the name or flag on the input can't
        // narrow the count.
        Currency probe = new Currency();
        probe.setTenantId(currency.getTenantId());
        probe.setCurrencyCode(currency.getCurrencyCode());
        if (currencyRepository.selectCount(probe) > 0) {
            throw new CommonException("error.code_repeat");
        }
        // Reached only when the count is zero; the same instance passed in is returned.
        currencyRepository.insertSelective(currency);
        return currency;
    }

    /**
     * Code and tenant stay as created: only the name and the enabled flag change, guarded by the
     * object version number.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Currency update(Currency currency) {
        currencyRepository.updateOptional(currency, Currency.FIELD_CURRENCY_NAME, Currency.FIELD_ENABLED_FLAG);
        // Returns the input as sent, not a re-read row, so fields outside the update reflect the
        // request.
        return currency;
    }

    @Override
    public List<Currency> listCurrencyByCodes(Long tenantId, List<String> currencyCodes) {
        // Null or empty input returns an empty list without a query, e.g. listCurrencyByCodes(1L,
        // null) gives [].
        if (CollectionUtils.isEmpty(currencyCodes)) {
            return Collections.emptyList();
        }
        // Codes of other tenants, or codes with no row, are simply absent, so the result can be
        // shorter than the input.
        return currencyRepository.selectByCondition(Condition.builder(Currency.class)
                .andWhere(Sqls.custom().andEqualTo(Currency.FIELD_TENANT_ID, tenantId)
                        .andIn(Currency.FIELD_CURRENCY_CODE, currencyCodes)).build());
    }

    @Override
    public List<Currency> listCurrencyByIds(Long tenantId, List<Long> currencyIds) {
        // Same guard for ids: with nothing to match, no query is run.
        if (CollectionUtils.isEmpty(currencyIds)) {
            return Collections.emptyList();
        }
        return currencyRepository.selectByCondition(Condition.builder(Currency.class)
                .andWhere(Sqls.custom().andEqualTo(Currency.FIELD_TENANT_ID, tenantId)
                        .andIn(Currency.FIELD_CURRENCY_ID, currencyIds)).build());
    }
}
