package org.torraro.plugin.platform.mdm.app.service;

import java.util.List;
import java.util.Set;

import org.torraro.plugin.platform.mdm.api.dto.ExchangeRateDTO;
import org.torraro.plugin.platform.mdm.api.dto.ExchangeRateSyncDTO;
import org.torraro.plugin.platform.mdm.domain.entity.ExchangeRate;

/**
 * insertByExchangeRate returns a set of strings rather than an entity. batchSyncRate and
 * asyncBatchSyncRate take the same arguments, and the latter is the asynchronous variant.
 * generateCrossExchangeRate takes the tenant apart from the DTO.
 */
public interface ExchangeRateService {

    /**
     * 新增汇率
     *
     * @param exchangeRate
     * @return
     */
    Set<String> insertByExchangeRate(ExchangeRateDTO exchangeRate);

    /**
     * 修改汇率
     *
     * @param exchangeRate
     */
    void updateExchangeRate(ExchangeRate exchangeRate);

    /**
     * 按自动计算的交叉汇率，新增交叉汇率
     *
     * @param exchangeRate
     * @param tenantId
     */
    void generateCrossExchangeRate(ExchangeRateDTO exchangeRate, Long tenantId);

    /**
     * 批量修改汇率
     *
     * @param exchangeRates
     */
    void bathUpdateExchangeRate(List<ExchangeRate> exchangeRates);

    /**
     * 同步报价汇率
     *
     * @param exchangeRateSyncDTO
     * @param tenantId
     */
    void batchSyncRate(List<ExchangeRateSyncDTO> exchangeRateSyncDTO,Long tenantId);

    /**
     * 异步同步报价汇率
     *
     * @param exchangeRateSyncDTO
     * @param tenantId
     */
    void asyncBatchSyncRate(List<ExchangeRateSyncDTO> exchangeRateSyncDTO,Long tenantId);
}
