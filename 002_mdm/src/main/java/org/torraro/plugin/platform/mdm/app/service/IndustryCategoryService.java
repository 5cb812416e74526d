package org.torraro.plugin.platform.mdm.app.service;

import java.util.List;

import org.torraro.plugin.platform.mdm.api.dto.IndustryCategoryDTO;
import org.torraro.plugin.platform.mdm.domain.entity.IndustryCategory;

/**
 * listIndustryCategory is overloaded. The filter form takes a primitive long industryId, so passing
 * a null Long fails on unboxing. treeIndustryCategory takes a list of industry ids.
 */
public interface IndustryCategoryService {
    /**
     * 行业子类查询
     * @param industryId
     * @param categoryCode
     * @param categoryName
     * @param enabledFlag
     * @return
     */
    List<IndustryCategory> listIndustryCategory(long industryId, String categoryCode, String categoryName, Integer enabledFlag);

    /**
     * 行业子类批量查询
     *
     * @param industryCategoryIds
     * @return
     */
    List<IndustryCategory> listIndustryCategory(List<Long> industryCategoryIds);

    /**
     * 行业子类树
     * @param industryIds 行业ID列表
     * @param enabledFlag 是否启用
     * @return 行业树信息
     */
    List<IndustryCategoryDTO> treeIndustryCategory(List<Long> industryIds, Integer enabledFlag);

    /**
     * 行业子类创建
     *
     * @param industryCategory
     * @return
     */
    IndustryCategory createIndustryCategory(IndustryCategory industryCategory);

    /**
     * 行业子类修改
     *
     * @param industryCategory
     * @return
     */
    IndustryCategory updateIndustryCategory(IndustryCategory industryCategory);
}
