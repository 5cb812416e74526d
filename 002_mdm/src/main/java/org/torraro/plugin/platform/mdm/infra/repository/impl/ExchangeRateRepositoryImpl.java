/*
 * Stores and queries exchange rates, keeping each currency pair in both directions. Creation
 * writes a rate and its inverse for each day, and an update rewrites the inverse as 1/rate.
 * Cross-rate generation derives rates between currencies from their rates against a base currency
 * and saves each one through saveCrossRate. Day ranges come from days and toDate, which work in
 * the system default time zone, so rate dates are stored as local midnights.
 */
package org.torraro.plugin.platform.mdm.infra.repository.impl;

import io.pelnetro.core.domain.Page;
import io.pelnetro.core.exception.CommonException;
import io.pelnetro.mybatis.pagehelper.PageHelper;
import io.pelnetro.mybatis.pagehelper.domain.PageRequest;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.torraro.core.base.BaseConstants;
import org.torraro.mybatis.base.impl.BaseRepositoryImpl;
import org.torraro.plugin.platform.mdm.api.dto.ExchangeRateDTO;
import org.torraro.plugin.platform.mdm.api.dto.OpenExchangeRateDTO;
import org.torraro.plugin.platform.mdm.app.assembler.ExchangeRateAssembler;
import org.torraro.plugin.platform.mdm.domain.entity.ExchangeRate;
import org.torraro.plugin.platform.mdm.domain.repository.ExchangeRateRepository;
import org.torraro.plugin.platform.mdm.infra.constant.PlatformMdmConstants;
import org.torraro.plugin.platform.mdm.infra.mapper.ExchangeRateMapper;

/**
 * 汇率定义 资源库实现. Its writes run in the transactions of ExchangeRateServiceImpl.
 */
@Repository
public class ExchangeRateRepositoryImpl extends BaseRepositoryImpl<ExchangeRate> implements ExchangeRateRepository {

    @Autowired
    private ExchangeRateMapper exchangeRateMapper;

    /**
     * Saves the rate and its inverse on its rate date, or on every day from start to end date when
     * it has no rate date. A rate that exists in either direction on one of these days is refused.
     * Answers the days saved (yyyy-MM-dd).
     */
    @Override
    public Set<String> insertByExchangeRate(ExchangeRateDTO exchangeRate) {
        // A given rate date yields one day; otherwise the start-to-end range is used. An empty
        // range saves nothing and answers an empty set, and a null start or end throws inside
        // days.
        List<LocalDate> days = exchangeRate.getRateDate() != null
                ? days(exchangeRate.getRateDate(), exchangeRate.getRateDate())
                : days(exchangeRate.getStartDate(), exchangeRate.getEndDate());
        Set<String> savedDays = new LinkedHashSet<>();
        for (LocalDate day : days) {
            // Writes each day into the caller's DTO before the duplicate check and the entity
            // conversions read it, so after the call the DTO holds the last day, not the date it
            // came with.
            exchangeRate.setRateDate(toDate(day));
            // Checked per day, just before that day's inserts: a clash on the third day throws
            // after the first two days' four rows were inserted, and they stay unless the
            // surrounding transaction rolls back.
            if (CollectionUtils.isNotEmpty(exchangeRateMapper.selectExchangeRateDtoRepeat(exchangeRate))) {
                throw new CommonException(PlatformMdmConstants.ErrorCode.EXCHANGE_RATE_CREATE_EXIST_DATE,
                        exchangeRate.getFromCurrencyCode(), exchangeRate.getToCurrencyCode(), day.toString());
            }
            insertSelective(ExchangeRateAssembler.dtoToEntity(exchangeRate));
            insertSelective(ExchangeRateAssembler.dtoToInverseEntity(exchangeRate));
            savedDays.add(day.toString());
        }
        return savedDays;
    }

    @Override
    public Page<ExchangeRateDTO> selectExchangeRateDto(PageRequest pageRequest, ExchangeRateDTO exchangeRate) {
        return PageHelper.doPageAndSort(pageRequest, () -> exchangeRateMapper.selectExchangeRateDto(exchangeRate));
    }

    @Override
    public List<ExchangeRateDTO> exportExchangeRates(PageRequest pageRequest, ExchangeRateDTO exchangeRate) {
        // Runs the export query without PageHelper, so every matching row comes back in one list.
        return exchangeRateMapper.exportExchangeRates(exchangeRate);
    }

    /**
     * Writes the rate (and the enabled flag when given) of the row, guarded by its version, and
     * gives the inverse row of the same tenant, type and day the inverted rate.
     */
    @Override
    public void updateExchangeRate(ExchangeRate exchangeRate) {
        // Read before the update because the inverse is found from the stored tenant, type,
        // currencies and day, which the incoming object need not carry.
        ExchangeRate stored = selectByPrimaryKey(exchangeRate.getExchangeRateId());
        if (stored == null) {
            throw new CommonException(BaseConstants.ErrorCode.DATA_NOT_EXISTS);
        }
        // Only these fields are written; with a null flag just the rate changes, so the null flag
        // later set on the inverse is not written either.
        String[] fields = exchangeRate.getEnabledFlag() == null ? new String[]{ExchangeRate.FIELD_RATE}
                : new String[]{ExchangeRate.FIELD_RATE, ExchangeRate.FIELD_ENABLED_FLAG};
        updateOptional(exchangeRate, fields);
        ExchangeRate query = new ExchangeRate();
        query.setTenantId(stored.getTenantId());
        query.setRateTypeCode(stored.getRateTypeCode());
        query.setFromCurrencyCode(stored.getToCurrencyCode());
        query.setToCurrencyCode(stored.getFromCurrencyCode());
        query.setRateDate(stored.getRateDate());
        ExchangeRate inverse = selectOne(query);
        if (inverse != null) {
            // With a rate of 4 the inverse gets 1/4 = 0.25, and a result with more digits than
            // SCALE is rounded half-up. A zero rate makes divide throw ArithmeticException after
            // the first row was already updated.
            inverse.setRate(BigDecimal.ONE.divide(exchangeRate.getRate(), PlatformMdmConstants.ExchangeRate.SCALE,
                    RoundingMode.HALF_UP));
            inverse.setEnabledFlag(exchangeRate.getEnabledFlag());
            updateOptional(inverse, fields);
        }
    }

    /**
     * For every day and rate type, takes the rates from the base currency to the other currencies
     * and saves the cross rate between each two of them (rate to the second / rate to the first).
     * When currencyCode is given, only the cross rates from and to that currency.
     */
    @Override
    public void generateCrossExchangeRate(String baseCurrencyCode, String currencyCode, Date fromDate, Date toDate,
                                          Long tenantId, List<String> rateType) {
        for (LocalDate day : days(fromDate, toDate)) {
            Date rateDate = toDate(day);
            for (String rateTypeCode : rateType) {
                // Maps each target currency to its rate from the base; LinkedHashMap keeps the
                // mapper's order, and a currency returned twice keeps the later rate.
                Map<String, BigDecimal> baseRates = new LinkedHashMap<>();
                exchangeRateMapper.selectCrossExchangeRate(rateTypeCode, baseCurrencyCode, rateDate, tenantId, null)
                        .forEach(rate -> baseRates.put(rate.getToCurrencyCode(), rate.getRate()));
                // Both loops only read the map, so each ordered pair of distinct currencies is
                // visited once. With base rates A = 2 and B = 6, A to B gets 6/2 = 3 and B to A
                // gets 2/6 rounded half-up to SCALE places; a zero base rate throws
                // ArithmeticException.
                baseRates.forEach((from, fromRate) -> baseRates.forEach((to, toRate) -> {
                    if (!from.equals(to) && (currencyCode == null || currencyCode.equals(from) || currencyCode.equals(to))) {
                        ExchangeRate cross = new ExchangeRate();
                        cross.setTenantId(tenantId);
                        cross.setRateTypeCode(rateTypeCode);
                        cross.setFromCurrencyCode(from);
                        cross.setToCurrencyCode(to);
                        cross.setRateDate(rateDate);
                        saveCrossRate(cross, toRate.divide(fromRate, PlatformMdmConstants.ExchangeRate.SCALE,
                                RoundingMode.HALF_UP));
                    }
                }));
            }
        }
    }

    @Override
    public List<OpenExchangeRateDTO> selectExchangeRate(OpenExchangeRateDTO query) {
        return exchangeRateMapper.selectExchangeRate(query);
    }

    @Override
    public List<OpenExchangeRateDTO> selectExchangeRateByCurrencyCode(Long organizationId, String fromCurrencyCode,
                                                                      String toCurrencyCode, String rateType, Date asOfDate) {
        return exchangeRateMapper.selectExchangeRateByCurrencyCode(organizationId, rateType, fromCurrencyCode,
                toCurrencyCode, asOfDate);
    }

    @Override
    public List<ExchangeRateDTO> selectSimpleExchangeRate(ExchangeRateDTO query) {
        return exchangeRateMapper.selectExchangeRateDto(query);
    }

    private void saveCrossRate(ExchangeRate cross, BigDecimal rate) {
        // Looks up the row with this tenant, type, pair and day. A missing row is inserted as
        // enabled; an existing one keeps its flag and has only its rate rewritten.
        ExchangeRate stored = selectOne(cross);
        if (stored == null) {
            cross.setRate(rate);
            cross.setEnabledFlag(BaseConstants.Flag.YES);
            insertSelective(cross);
        } else if (stored.getRate().compareTo(rate) != 0) {
            // Reached only when compareTo finds a difference, and compareTo ignores scale: a
            // stored 3.00 against a computed 3.000 counts as equal and skips this write.
            stored.setRate(rate);
            updateOptional(stored, ExchangeRate.FIELD_RATE);
        }
    }

    /**
     * Both ends are included: equal dates give one day, and an end before the start gives an empty
     * list.
     */
    private static List<LocalDate> days(Date fromDate, Date toDate) {
        List<LocalDate> days = new ArrayList<>();
        LocalDate to = toLocalDate(toDate);
        for (LocalDate day = toLocalDate(fromDate); !day.isAfter(to); day = day.plusDays(1)) {
            days.add(day);
        }
        return days;
    }

    private static LocalDate toLocalDate(Date date) {
        // Both conversions use the system default zone, so a Date becomes the day it falls on
        // locally and then that day's local midnight; the JVM zone therefore decides which day a
        // stored rate date belongs to.
        return Instant.ofEpochMilli(date.getTime()).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private static Date toDate(LocalDate day) {
        return Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant());
    }
}
