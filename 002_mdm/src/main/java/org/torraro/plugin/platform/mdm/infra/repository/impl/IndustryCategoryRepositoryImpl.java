/*
 * Lists the categories of an industry by filling an IndustryCategory probe with the given filters
 * and passing it to IndustryCategoryMapper. The other operations come from the generic base
 * repository.
 */
package org.torraro.plugin.platform.mdm.infra.repository.impl;

import java.util.List;

import org.torraro.mybatis.base.impl.BaseRepositoryImpl;
import org.torraro.plugin.platform.mdm.domain.entity.IndustryCategory;
import org.torraro.plugin.platform.mdm.domain.repository.IndustryCategoryRepository;
import org.torraro.plugin.platform.mdm.infra.mapper.IndustryCategoryMapper;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 行业品类 资源库实现
 */
@Component
public class IndustryCategoryRepositoryImpl extends BaseRepositoryImpl<IndustryCategory> implements IndustryCategoryRepository {

    @Autowired
    private IndustryCategoryMapper industryCategoryMapper;

    /**
     * The categories of one industry, filtered by code and name (contained) and enabled flag when given.
     */
    @Override
    public List<IndustryCategory> listIndustryCategory(long industryId, String categoryCode, String categoryName,
                                                       Integer enabledFlag) {
        // The industry id is a primitive long, so every category query carries one industry. The
        // other filters may be null and stay null on the probe.
        IndustryCategory param = new IndustryCategory().setIndustryId(industryId);
        param.setCategoryCode(categoryCode);
        param.setCategoryName(categoryName);
        param.setEnabledFlag(enabledFlag);
        return industryCategoryMapper.selectIndustryCategory(param);
    }
}
