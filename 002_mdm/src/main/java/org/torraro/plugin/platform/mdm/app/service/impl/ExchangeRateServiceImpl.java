/*
 * Validates exchange rates against ExchangeRateTypeRepository and CurrencyRepository, then writes
 * them through ExchangeRateRepository. Manual insert, single and batch update, and cross-rate
 * generation each run in one transaction rolled back on any exception. batchSyncRate upserts
 * quoted rates one by one and logs any quote that breaks a rule so the rest go on;
 * asyncBatchSyncRate hands it to a pool thread through the proxy from self(), because a call on
 * this would bypass Spring's proxy-based transaction.
 */
package org.torraro.plugin.platform.mdm.app.service.impl;

import io.pelnetro.core.exception.CommonException;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.torraro.core.base.AopProxy;
import org.torraro.core.base.BaseConstants;
import org.torraro.plugin.platform.mdm.api.dto.ExchangeRateDTO;
import org.torraro.plugin.platform.mdm.api.dto.ExchangeRateSyncDTO;
import org.torraro.plugin.platform.mdm.app.service.ExchangeRateService;
import org.torraro.plugin.platform.mdm.domain.entity.Currency;
import org.torraro.plugin.platform.mdm.domain.entity.ExchangeRate;
import org.torraro.plugin.platform.mdm.domain.entity.ExchangeRateType;
import org.torraro.plugin.platform.mdm.domain.repository.CurrencyRepository;
import org.torraro.plugin.platform.mdm.domain.repository.ExchangeRateRepository;
import org.torraro.plugin.platform.mdm.domain.repository.ExchangeRateTypeRepository;
import org.torraro.plugin.platform.mdm.infra.constant.PlatformMdmConstants;

/**
 * 汇率定义 应用服务实现
 */
@Service
public class ExchangeRateServiceImpl implements ExchangeRateService, AopProxy<ExchangeRateService> {

    private static final Logger LOGGER = LoggerFactory.getLogger(ExchangeRateServiceImpl.class);

    @Autowired
    private ExchangeRateRepository exchangeRateRepository;
    @Autowired
    private ExchangeRateTypeRepository exchangeRateTypeRepository;
    @Autowired
    private CurrencyRepository currencyRepository;

    /**
     * A fiscal rate (FR) is saved on every day of its fiscal period (start and end date); any
     * other rate on its rate date.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Set<String> insertByExchangeRate(ExchangeRateDTO exchangeRate) {
        // Checks run before the date rules, so a bad rate or unknown currency is reported even
        // when dates are missing.
        checkExchangeRate(exchangeRate);
        if (PlatformMdmConstants.ExchangeRate.FISCAL_EXCHANGE_RATE.equals(exchangeRate.getRateTypeCode())) {
            if (exchangeRate.getStartDate() == null || exchangeRate.getEndDate() == null) {
                throw new CommonException(PlatformMdmConstants.ErrorCode.EXCHANGE_RATE_CREATE_FISCAL_NULL);
            }
            // A rate date sent with a fiscal rate is discarded.
            exchangeRate.setRateDate(null);
        } else if (exchangeRate.getRateDate() == null) {
            throw new CommonException(PlatformMdmConstants.ErrorCode.EXCHANGE_RATE_CREATE_DATE_NOT_NULL);
        }
        // Any explicit flag value is kept; only a missing one defaults to enabled.
        if (exchangeRate.getEnabledFlag() == null) {
            exchangeRate.setEnabledFlag(BaseConstants.Flag.YES);
        }
        return exchangeRateRepository.insertByExchangeRate(exchangeRate);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateExchangeRate(ExchangeRate exchangeRate) {
        // Only the rate is checked on update: a null, zero or negative value fails, e.g. 0.00
        // fails and 0.0001 passes.
        checkRate(exchangeRate.getRate());
        exchangeRateRepository.updateExchangeRate(exchangeRate);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void generateCrossExchangeRate(ExchangeRateDTO exchangeRate, Long tenantId) {
        // Only the rate date is required; it is passed as both start and end, so cross rates are
        // generated for that single day, with a null second currency and the one rate type wrapped
        // in a list.
        if (exchangeRate.getRateDate() == null) {
            throw new CommonException(PlatformMdmConstants.ErrorCode.EXCHANGE_RATE_CREATE_DATE_NOT_NULL);
        }
        exchangeRateRepository.generateCrossExchangeRate(exchangeRate.getCurrencyCode(), null,
                exchangeRate.getRateDate(), exchangeRate.getRateDate(), tenantId,
                Collections.singletonList(exchangeRate.getRateTypeCode()));
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void bathUpdateExchangeRate(List<ExchangeRate> exchangeRates) {
        // Calls on this instance all share this method's one transaction, so the first invalid
        // rate throws and rolls back every row updated before it.
        exchangeRates.forEach(this::updateExchangeRate);
    }

    /**
     * Each quoted rate (dated today when it has no date) updates the rate of its currencies, type
     * and day, or is created with its inverse. A quote that breaks a rule is logged and skipped.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void batchSyncRate(List<ExchangeRateSyncDTO> exchangeRateSyncDTO, Long tenantId) {
        for (ExchangeRateSyncDTO syncDTO : exchangeRateSyncDTO) {
            ExchangeRateDTO exchangeRate = syncDTO.convertToDTO(tenantId);
            if (exchangeRate.getRateDate() == null) {
                // Midnight today in the JVM default zone, so the time part is zero and the lookup
                // below compares whole days; e.g. a sync at 15:30 stores today 00:00.
                exchangeRate.setRateDate(Date.from(LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant()));
            }
            if (exchangeRate.getEnabledFlag() == null) {
                exchangeRate.setEnabledFlag(BaseConstants.Flag.YES);
            }
            // Only CommonException is caught: a failed check or repository rule skips this quote,
            // while any other exception leaves the loop and rolls back the whole batch.
            try {
                checkExchangeRate(exchangeRate);
                ExchangeRate query = new ExchangeRate();
                query.setTenantId(tenantId);
                query.setRateTypeCode(exchangeRate.getRateTypeCode());
                query.setFromCurrencyCode(exchangeRate.getFromCurrencyCode());
                query.setToCurrencyCode(exchangeRate.getToCurrencyCode());
                query.setRateDate(exchangeRate.getRateDate());
                ExchangeRate stored = exchangeRateRepository.selectOne(query);
                if (stored == null) {
                    exchangeRateRepository.insertByExchangeRate(exchangeRate);
                } else {
                    // Only rate and enabled flag are copied onto the stored row, which keeps its
                    // id and other stored fields so the update targets that row.
                    stored.setRate(exchangeRate.getRate());
                    stored.setEnabledFlag(exchangeRate.getEnabledFlag());
                    exchangeRateRepository.updateExchangeRate(stored);
                }
            } catch (CommonException e) {
                LOGGER.warn("Exchange rate {} -> {} of type {} not synced: {}", exchangeRate.getFromCurrencyCode(),
                        exchangeRate.getToCurrencyCode(), exchangeRate.getRateTypeCode(), e.getCode());
            }
        }
    }

    /**
     * Runs batchSyncRate, with its transaction, on another thread and returns at once.
     */
    @Override
    public void asyncBatchSyncRate(List<ExchangeRateSyncDTO> exchangeRateSyncDTO, Long tenantId) {
        // Taken from self() before the task starts, so the call passes through Spring's proxy and
        // batchSyncRate's transaction opens on the worker thread.
        ExchangeRateService proxy = self();
        // runAsync without an executor uses the common ForkJoinPool; no future is returned, so
        // failures show up only in the log.
        CompletableFuture.runAsync(() -> proxy.batchSyncRate(exchangeRateSyncDTO, tenantId))
                .exceptionally(e -> {
                    // Returning null completes the stage normally once the failure has been
                    // logged.
                    LOGGER.error("Asynchronous exchange rate sync of tenant {} failed", tenantId, e);
                    return null;
                });
    }

    /**
     * The rate must be positive, its type and both currencies defined and enabled in its tenant.
     */
    private void checkExchangeRate(ExchangeRateDTO exchangeRate) {
        // Rate first, then type, then from and to currency, each with its own error code; the
        // first failure stops the check.
        checkRate(exchangeRate.getRate());
        ExchangeRateType rateType = new ExchangeRateType();
        rateType.setTenantId(exchangeRate.getTenantId());
        rateType.setTypeCode(exchangeRate.getRateTypeCode());
        // The probe requires the YES flag, so a disabled type counts as unsupported just like a
        // missing one.
        rateType.setEnabledFlag(BaseConstants.Flag.YES);
        if (exchangeRateTypeRepository.selectCount(rateType) == 0) {
            throw new CommonException(PlatformMdmConstants.ErrorCode.EXCHANGE_RATE_TYPE_NOT_SUPPORT);
        }
        // The from code is checked before the to code, so a pair whose target currency is disabled
        // fails on the second pass.
        for (String currencyCode : new String[]{exchangeRate.getFromCurrencyCode(), exchangeRate.getToCurrencyCode()}) {
            Currency currency = new Currency();
            currency.setTenantId(exchangeRate.getTenantId());
            currency.setCurrencyCode(currencyCode);
            currency.setEnabledFlag(BaseConstants.Flag.YES);
            if (currencyRepository.selectCount(currency) == 0) {
                throw new CommonException(BaseConstants.ErrorCode.DATA_NOT_EXISTS);
            }
        }
    }

    private void checkRate(BigDecimal rate) {
        // signum ignores scale, so 0.000 is rejected and 0.0001 accepted; null is tested first, so
        // signum is never called on it.
        if (rate == null || rate.signum() <= 0) {
            throw new CommonException(PlatformMdmConstants.ErrorCode.RATE_INVALID);
        }
    }
}
