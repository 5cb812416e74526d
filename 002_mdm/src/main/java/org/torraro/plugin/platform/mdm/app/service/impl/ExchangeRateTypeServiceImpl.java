/*
 * Exchange rate type use cases on ExchangeRateTypeRepository: create refuses a type code the
 * tenant already has, update writes back a fixed subset of columns, and detail and paged list pass
 * straight to the repository, which returns ExchangeRateTypeDTO rows.
 */
package org.torraro.plugin.platform.mdm.app.service.impl;

import io.pelnetro.core.domain.Page;
import io.pelnetro.core.exception.CommonException;
import io.pelnetro.mybatis.pagehelper.domain.PageRequest;

import org.torraro.plugin.platform.mdm.api.dto.ExchangeRateTypeDTO;
import org.torraro.plugin.platform.mdm.app.service.ExchangeRateTypeService;
import org.torraro.plugin.platform.mdm.domain.entity.ExchangeRateType;
import org.torraro.plugin.platform.mdm.domain.repository.ExchangeRateTypeRepository;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 汇率类型Service实现
 */
@Service
public class ExchangeRateTypeServiceImpl implements ExchangeRateTypeService {

    @Autowired
    private ExchangeRateTypeRepository exchangeRateTypeRepository;

    /**
     * A type code is unique within its tenant, whatever the enabled flag of the row holding it.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ExchangeRateType create(ExchangeRateType exchangeRateType) {
        // A fresh probe with only tenant and code set, so the name or flag on the input can't
        // narrow the count.
        ExchangeRateType probe = new ExchangeRateType();
        probe.setTenantId(exchangeRateType.getTenantId());
        probe.setTypeCode(exchangeRateType.getTypeCode());
        if (exchangeRateTypeRepository.selectCount(probe) > 0) {
            // Thrown before insertSelective, so no row is written and the transaction rolls back.
            throw new CommonException("error.code_repeat");
        }
        exchangeRateTypeRepository.insertSelective(exchangeRateType);
        return exchangeRateType;
    }

    /**
     * Code and tenant stay as created: only the name and the enabled flag change, guarded by the
     * object version number.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ExchangeRateType update(ExchangeRateType exchangeRateType) {
        exchangeRateTypeRepository.updateOptional(exchangeRateType,
                ExchangeRateType.FIELD_TYPE_NAME, ExchangeRateType.FIELD_ENABLED_FLAG);
        // Returns the input as sent, not a re-read row, so fields outside the update reflect the
        // request.
        return exchangeRateType;
    }

    @Override
    public ExchangeRateTypeDTO detail(Long exchangeRateTypeId) {
        return exchangeRateTypeRepository.detail(exchangeRateTypeId);
    }

    @Override
    public Page<ExchangeRateTypeDTO> listExchangeRateType(ExchangeRateType exchangeRateType, PageRequest pageRequest) {
        // The filter is the entity type itself, while rows come back as DTOs.
        return exchangeRateTypeRepository.listExchangeRateType(exchangeRateType, pageRequest);
    }
}
