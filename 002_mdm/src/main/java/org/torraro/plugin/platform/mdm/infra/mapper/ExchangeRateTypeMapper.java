package org.torraro.plugin.platform.mdm.infra.mapper;

import io.pelnetro.core.domain.Page;
import io.pelnetro.mybatis.common.BaseMapper;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Param;
import org.torraro.plugin.platform.mdm.api.dto.ExchangeRateTypeDTO;
import org.torraro.plugin.platform.mdm.domain.entity.ExchangeRateType;

/**
 * 汇率类型定义
 *
 */
public interface ExchangeRateTypeMapper extends BaseMapper<ExchangeRateType> {
    /**
     * 详情查询
     *
     * @param exchangeRateTypeId 汇率类型定义Id
     * @return 汇率类型定义详情
     */
    ExchangeRateTypeDTO detail(Long exchangeRateTypeId);

    /**
     * 分页列表查询
     *
     * @param exchangeRateType 汇率类型定义
     * @return Page<ExchangeRateTypeDTO>
     */
    Page<ExchangeRateTypeDTO> listExchangeRateType(ExchangeRateType exchangeRateType);

    /**
     * 根据code查询数据
     *
     * @param code     汇率类型编码集合
     * @param tenantId 租户id
     * @return 汇率类型定义列表
     */
    List<ExchangeRateType> selectTypeByCode(@Param("codes") Set<String> code, @Param("tenantId") Long
            tenantId);
}
