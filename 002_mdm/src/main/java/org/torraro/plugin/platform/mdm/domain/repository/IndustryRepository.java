package org.torraro.plugin.platform.mdm.domain.repository;

import java.util.List;

import org.torraro.mybatis.base.BaseRepository;
import org.torraro.plugin.platform.mdm.api.dto.IndustryDTO;
import org.torraro.plugin.platform.mdm.domain.entity.Industry;

/**
 * (Industry)资源库
 */
public interface IndustryRepository extends BaseRepository<Industry> {

    /**
     * 获取父级行业
     *
     * @param tenantId     租户
     * @param industryCode 行业代码
     * @param industryName 行业名称
     * @param enabledFlag  启用标记
     * @return 父级行业列表
     */
    List<IndustryDTO> selectIndustryWithParent(Long tenantId, String industryCode, String industryName, Integer enabledFlag);

    /**
     * 查找未被使用的行业
     *
     * @param industryIds
     * @return
     */
    List<Industry> selectIndustry(List<Long> industryIds);

    /**
     * 根据条件查询行业
     *
     * @param industry
     * @return
     */
    List<Industry> selectByConditions(Industry industry);

}
