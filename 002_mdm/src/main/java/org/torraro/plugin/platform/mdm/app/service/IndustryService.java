package org.torraro.plugin.platform.mdm.app.service;

import java.util.List;

import org.torraro.plugin.platform.mdm.api.dto.IndustryDTO;
import org.torraro.plugin.platform.mdm.domain.entity.Industry;

/**
 * listIndustry is overloaded by an Industry filter or by a list of ids. treeIndustry takes
 * tenantId as a Long that may be null.
 */
public interface IndustryService {


    /**
     * 行业批量查询
     *
     * @param industry
     * @return
     */
    List<Industry> listIndustry(Industry industry);

    /**
     * 行业按ID查询
     *
     * @param industryIds
     * @return
     */
    List<Industry> listIndustry(List<Long> industryIds);

    /**
     * 查询行业树
     *
     * @param tenantId
     * @param industryCode
     * @param industryName
     * @param enabledFlag
     * @return
     */
    List<IndustryDTO> treeIndustry(Long tenantId, String industryCode, String industryName, Integer enabledFlag);
    /**
     * 行业创建
     *
     * @param industry
     * @return
     */
    Industry createIndustry(Industry industry);

    /**
     * 行业修改
     *
     * @param industry
     * @return
     */
    Industry updateIndustry(Industry industry);
}
