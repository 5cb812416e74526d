package org.torraro.plugin.platform.mdm.app.service;

import io.pelnetro.core.domain.Page;
import io.pelnetro.mybatis.pagehelper.domain.PageRequest;

import org.torraro.plugin.platform.mdm.api.dto.ExchangeRateTypeDTO;
import org.torraro.plugin.platform.mdm.domain.entity.ExchangeRateType;

/**
 * 汇率类型Service
 *
 */
public interface ExchangeRateTypeService {

    /**
     * 创建
     * @param exchangeRateType
     * @return
     */
    ExchangeRateType create(ExchangeRateType exchangeRateType);

    /**
     * 更新
     * @param exchangeRateType
     * @return
     */
    ExchangeRateType update(ExchangeRateType exchangeRateType);

    /**
     * 详情
     * @param exchangeRateTypeId
     * @return
     */
    ExchangeRateTypeDTO detail(Long exchangeRateTypeId);

    /**
     * 根据条件查询
     * @param exchangeRateType
     * @param pageRequest
     * @return
     */
    Page<ExchangeRateTypeDTO> listExchangeRateType(ExchangeRateType exchangeRateType, PageRequest pageRequest);
}
