/*
 * Reads exchange rate types for the domain layer, adding three queries to the generic base
 * repository, each handed off to ExchangeRateTypeMapper. The paged list runs its mapper query
 * under the caller's page and sort. The code lookup returns early when no codes are given.
 */
package org.torraro.plugin.platform.mdm.infra.repository.impl;

import io.pelnetro.core.domain.Page;
import io.pelnetro.mybatis.pagehelper.PageHelper;
import io.pelnetro.mybatis.pagehelper.domain.PageRequest;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.torraro.mybatis.base.impl.BaseRepositoryImpl;
import org.torraro.plugin.platform.mdm.api.dto.ExchangeRateTypeDTO;
import org.torraro.plugin.platform.mdm.domain.entity.ExchangeRateType;
import org.torraro.plugin.platform.mdm.domain.repository.ExchangeRateTypeRepository;
import org.torraro.plugin.platform.mdm.infra.mapper.ExchangeRateTypeMapper;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * 汇率类型资源库实现
 */
@Repository
public class ExchangeRateTypeRepositoryImpl extends BaseRepositoryImpl<ExchangeRateType> implements ExchangeRateTypeRepository {

    @Autowired
    private ExchangeRateTypeMapper exchangeRateTypeMapper;

    @Override
    public ExchangeRateTypeDTO detail(Long exchangeRateTypeId) {
        return exchangeRateTypeMapper.detail(exchangeRateTypeId);
    }

    @Override
    public Page<ExchangeRateTypeDTO> listExchangeRateType(ExchangeRateType exchangeRateType, PageRequest pageRequest) {
        // The query is passed as a lambda so the paging helper can apply pageRequest's page size
        // and sort to it and wrap the rows in a Page.
        return PageHelper.doPageAndSort(pageRequest, () -> exchangeRateTypeMapper.listExchangeRateType(exchangeRateType));
    }

    @Override
    public List<ExchangeRateType> selectTypeByCode(Set<String> typeCode, Long organizationId) {
        // A null or empty set returns an empty list without touching the database, so the mapper
        // is only called with at least one code.
        if (CollectionUtils.isEmpty(typeCode)) {
            return Collections.emptyList();
        }
        return exchangeRateTypeMapper.selectTypeByCode(typeCode, organizationId);
    }
}
