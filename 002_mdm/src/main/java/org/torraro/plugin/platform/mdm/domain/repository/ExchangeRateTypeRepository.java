package org.torraro.plugin.platform.mdm.domain.repository;

import io.pelnetro.core.domain.Page;
import io.pelnetro.mybatis.pagehelper.domain.PageRequest;

import java.util.List;
import java.util.Set;

import org.torraro.mybatis.base.BaseRepository;
import org.torraro.plugin.platform.mdm.api.dto.ExchangeRateTypeDTO;
import org.torraro.plugin.platform.mdm.domain.entity.ExchangeRateType;

/**
 * (ExchangeRateType)资源库
 */
public interface ExchangeRateTypeRepository extends BaseRepository<ExchangeRateType> {

    /**
     * 按ID查询
     *
     * @param exchangeRateTypeId ID
     * @return 汇率类型
     */
    ExchangeRateTypeDTO detail(Long exchangeRateTypeId);

    /**
     * 分页查询列表
     *
     * @param exchangeRateType 参数
     * @param pageRequest      分页
     * @return 汇率类型列表
     */
    Page<ExchangeRateTypeDTO> listExchangeRateType(ExchangeRateType exchangeRateType, PageRequest pageRequest);

    /**
     * 根据code和租户id查询type
     */
    List<ExchangeRateType> selectTypeByCode(Set<String> typeCode, Long organizationId);

}
