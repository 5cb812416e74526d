package org.torraro.plugin.platform.mdm.app.service;

import io.pelnetro.core.domain.Page;
import io.pelnetro.mybatis.pagehelper.domain.PageRequest;

import java.util.List;

import org.torraro.plugin.platform.mdm.api.dto.CurrencyDTO;
import org.torraro.plugin.platform.mdm.domain.entity.Currency;

/**
 * 货币Service
 *
 */

public interface CurrencyService {

    /**
     * 根据货币ID获取货币
     *
     * @param currencyId
     * @return
     */
    CurrencyDTO getCurrencyByCurrencyId(Long currencyId);

    /**
     * 分页获取货币列表
     *
     * @param currencyDTO
     * @param pageRequest
     * @return
     */
    Page<CurrencyDTO> listCurrency(CurrencyDTO currencyDTO, PageRequest pageRequest);

    /**
     * 创建货币
     *
     * @param currency
     * @return
     */
    Currency create(Currency currency);

    /**
     * 修改货币
     *
     * @param currency
     * @return
     */
    Currency update(Currency currency);

    /**
     * 批量查询货币
     *
     * @param tenantId
     * @param currencyCodes
     * @return
     */
    List<Currency> listCurrencyByCodes(Long tenantId, List<String> currencyCodes);


    /**
     * 批量查询币种
     * @param tenantId 租户Id
     * @param currencyIds 币种Ids
     * @return 币种信息
     */
    List<Currency> listCurrencyByIds(Long tenantId,List<Long> currencyIds);
}
