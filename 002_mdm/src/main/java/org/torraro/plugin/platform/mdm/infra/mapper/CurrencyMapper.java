package org.torraro.plugin.platform.mdm.infra.mapper;

import io.pelnetro.mybatis.common.BaseMapper;

import java.util.List;

import org.torraro.plugin.platform.mdm.api.dto.CurrencyDTO;
import org.torraro.plugin.platform.mdm.domain.entity.Currency;

/**
 * 币种 mapper
 *
 */
public interface CurrencyMapper extends BaseMapper<Currency> {
    /**
     * 详情查询
     *
     * @param currencyId 币种Id
     * @return CurrencyDTO 币种Dto
     */
    CurrencyDTO getCurrencyByCurrencyId(Long currencyId);


    /**
     * 分页列表查询
     *
     * @param currencyDTO 查询条件
     * @return CurrencyDTO
     */
    List<CurrencyDTO> listCurrency(CurrencyDTO currencyDTO);
}
