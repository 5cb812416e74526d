package org.torraro.plugin.platform.mdm.domain.repository;

import io.pelnetro.core.domain.Page;
import io.pelnetro.mybatis.pagehelper.domain.PageRequest;

import java.util.Date;
import java.util.List;
import java.util.Set;

import org.torraro.mybatis.base.BaseRepository;
import org.torraro.plugin.platform.mdm.api.dto.ExchangeRateDTO;
import org.torraro.plugin.platform.mdm.api.dto.OpenExchangeRateDTO;
import org.torraro.plugin.platform.mdm.domain.entity.ExchangeRate;

/**
 * (ExchangeRate)资源库
 */
public interface ExchangeRateRepository extends BaseRepository<ExchangeRate> {

    /**
     * 保存汇率信息
     *
     * @param exchangeRate 汇率信息
     */
    Set<String> insertByExchangeRate(ExchangeRateDTO exchangeRate);

    /**
     * 查询主页面的数据
     *
     * @param pageRequest  分页参数
     * @param exchangeRate 查询参数
     * @return
     */
    Page<ExchangeRateDTO> selectExchangeRateDto(PageRequest pageRequest, ExchangeRateDTO exchangeRate);

    /**
     * 根据查询条件，导出汇率数据
     *
     * @param pageRequest  分页参数
     * @param exchangeRate 查询参数
     * @return
     */
    List<ExchangeRateDTO> exportExchangeRates(PageRequest pageRequest, ExchangeRateDTO exchangeRate);

    /**
     * 按条件更新汇率
     *
     * @param exchangeRate 参数
     */
    void updateExchangeRate(ExchangeRate exchangeRate);

    /**
     * 生成交叉汇率
     *
     * @param baseCurrencyCode 基准币种
     * @param currencyCode     货币币种
     * @param fromDate         开始日期
     * @param toDate           结束日期
     * @param tenantId         租户Id
     * @param rateType         汇率类型
     */
    void generateCrossExchangeRate(String baseCurrencyCode,
                                   String currencyCode,
                                   Date fromDate,
                                   Date toDate,
                                   Long tenantId,
                                   List<String> rateType);

    /**
     * 按条件查询汇率
     *
     * @param query 查询条件
     * @return 汇率
     */
    List<OpenExchangeRateDTO> selectExchangeRate(OpenExchangeRateDTO query);

    /**
     * 根据汇率编码查询汇率
     *
     * @param fromCurrencyCode fromCurrencyCode
     * @param toCurrencyCode   toCurrencyCode
     * @param rateType         rateType
     * @return exchangeRate
     */
    List<OpenExchangeRateDTO> selectExchangeRateByCurrencyCode(Long organizationId, String fromCurrencyCode, String toCurrencyCode, String rateType, Date asOfDate);

    /**
     * 根据编码和长组织和期间批量查询汇率
     *
     * @param query 汇率参数
     * @return 汇率信息
     */
    List<ExchangeRateDTO> selectSimpleExchangeRate(ExchangeRateDTO query);

}
