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
     * @param industryId 行业ID
     * @param categoryCode 品类编码
     * @param categoryName 品类名称
     * @param enabledFlag 启用标记
     * @return
     */
    List<IndustryCategory> listIndustryCategory(long industryId,
                                                String categoryCode,
                                                String categoryName,
                                                Integer enabledFlag);
}
