package org.torraro.plugin.platform.mdm.domain.repository;

import java.util.List;

import org.torraro.mybatis.base.BaseRepository;
import org.torraro.plugin.platform.mdm.domain.entity.IndustryCategory;

/**
 * 行业资源库
 */
public interface IndustryCategoryRepository extends BaseRepository<IndustryCategory> {

    /**
     * 根据条件查询行业
     * @param tenantId 租户Id
     * @param code（编码）
     * @param lang
     * @param level
     * @return
     */
    List<IndustryCategory> listIndustryCategory(long tenantId,
                                                String lang,
                                                String code,
                                                Integer level);
}
