/*
 * Gives the domain layer three industry queries, each handed straight to IndustryMapper with its
 * arguments unchanged, on top of the generic base repository operations.
 */
package org.torraro.plugin.platform.mdm.infra.repository.impl;

import java.util.List;

import org.torraro.mybatis.base.impl.BaseRepositoryImpl;
import org.torraro.plugin.platform.mdm.api.dto.IndustryDTO;
import org.torraro.plugin.platform.mdm.domain.entity.Industry;
import org.torraro.plugin.platform.mdm.domain.repository.IndustryRepository;
import org.torraro.plugin.platform.mdm.infra.mapper.IndustryMapper;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 行业 资源库实现
 */
@Component
public class IndustryRepositoryImpl extends BaseRepositoryImpl<Industry> implements IndustryRepository {

    @Autowired
    private IndustryMapper industryMapper;

    @Override
    public List<IndustryDTO> selectIndustryWithParent(Long tenantId, String industryCode, String industryName,
                                                      Integer enabledFlag) {
        // Returns DTOs rather than entities, filtered by tenant, code, name and enabled flag as
        // the mapper applies them.
        return industryMapper.selectIndustryWithParent(tenantId, industryCode, industryName, enabledFlag);
    }

    @Override
    public List<Industry> selectIndustry(List<Long> industryIds) {
        // The id list goes to the mapper as given, with no check here for null or empty.
        return industryMapper.selectIndustry(industryIds);
    }

    @Override
    public List<Industry> selectByConditions(Industry industry) {
        return industryMapper.selectByConditions(industry);
    }
}
