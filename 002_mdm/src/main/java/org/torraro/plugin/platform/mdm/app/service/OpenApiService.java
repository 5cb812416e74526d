package org.torraro.plugin.platform.mdm.app.service;

import java.util.List;

import org.torraro.plugin.platform.mdm.api.dto.OpenExchangeRateDTO;

/**
 * 开放接口
 *
 */

public interface OpenApiService {

    /**
     * 根据币种和期间获取汇率
     *
     * @param tenantId
     * @param exchangeRate
     * @return
     */
    List<OpenExchangeRateDTO> queryExchangeRate(Long tenantId, OpenExchangeRateDTO exchangeRate);

    /**
     * 根据币种和期间获取汇率,有汇率即返回,没有则依照交叉汇率优先级取
     *
     * @param tenantId
     * @param exchangeRate
     * @return
     */
    OpenExchangeRateDTO queryExchangeRateWithPriority(Long tenantId, OpenExchangeRateDTO exchangeRate);

    /**
     * 新增汇率
     *
     * @param tenantId
     * @param exchangeRateDTO
     * @return
     */
    OpenExchangeRateDTO createExchangeRate(Long tenantId, OpenExchangeRateDTO exchangeRateDTO);

    /**
     * 修改汇率
     *
     * @param tenantId
     * @param exchangeRateDTO
     * @return
     */
    OpenExchangeRateDTO updateExchangeRate(Long tenantId, OpenExchangeRateDTO exchangeRateDTO);

    /**
     * 校验期间
     *
     * @param tenantId
     * @param periodSetCode
     * @param periodName
     * @return
     */
    Boolean validatePeriod(Long tenantId, String periodSetCode, String periodName);
}
