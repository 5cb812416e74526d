package org.torraro.plugin.platform.mdm.infra.mapper;

import io.pelnetro.mybatis.common.BaseMapper;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.torraro.plugin.platform.mdm.api.dto.ExchangeRateDTO;
import org.torraro.plugin.platform.mdm.api.dto.OpenExchangeRateDTO;
import org.torraro.plugin.platform.mdm.domain.entity.ExchangeRate;

/**
 * 公司货币汇率
 *
 */
public interface ExchangeRateMapper extends BaseMapper<ExchangeRate> {
    /**
     * 汇率列表查询
     *
     * @param exchangeRateDto 汇率Dto
     * @return List<ExchangeRateDTO> 汇率DtoList
     */
    List<ExchangeRateDTO> selectExchangeRateDto(ExchangeRateDTO exchangeRateDto);

    /**
     * 汇率查重查询
     *
     * @param exchangeRateDto exchangeRateDto
     * @return List<ExchangeRateDTO>
     */
    List<ExchangeRateDTO> selectExchangeRateDtoRepeat(ExchangeRateDTO exchangeRateDto);

    /**
     * 汇率导出查询
     *
     * @param exchangeRateDto exchangeRateDto
     * @return List<ExchangeRateDTO>
     */
    List<ExchangeRateDTO> exportExchangeRates(ExchangeRateDTO exchangeRateDto);

    /**
     * 用于计算交叉汇率，查询基准币种和本位币种对于的所有汇率值
     *
     * @param rateTypeCode       汇率类型代码
     * @param currencyCode       币种
     * @param rateDate           汇率日期
     * @param tenantId           租户id
     * @param relateCurrencyCode 汇率调整后本位币种简码
     * @return 基准币种和汇率调整后本位币种对应的其他币种 和汇率调整后本位币种对应的其他币种和基准币种的汇率
     */
    List<ExchangeRate> selectCrossExchangeRate(@Param("rateTypeCode") String rateTypeCode,
                                               @Param("currencyCode") String currencyCode, @Param("rateDate") Date rateDate,
                                               @Param("tenantId") Long tenantId, @Param("relateCurrencyCodes") List<String> relateCurrencyCode);

    /**
     * 开放汇率查询专用
     *
     * @param openExchangeRateDTO 开放汇率查询参数
     * @return 原币对本位币汇率信息
     */
    List<OpenExchangeRateDTO> selectExchangeRate(OpenExchangeRateDTO openExchangeRateDTO);

    /**
     * 接口 - 根据币种查询汇率
     *
     * @param tenantId       租户id
     * @param rateTypeCode   汇率类型简码
     * @param fromCurrency   币种简码
     * @param toCurrencyCode 本位币种简码
     * @param rateDate       汇率日期
     * @return 指定 本位币种、币种在某个特定日期的汇率
     */
    List<OpenExchangeRateDTO> selectExchangeRateByCurrencyCode(final Long tenantId,
                                                               final String rateTypeCode,
                                                               final String fromCurrency,
                                                               final String toCurrencyCode,
                                                               final Date rateDate);
}
