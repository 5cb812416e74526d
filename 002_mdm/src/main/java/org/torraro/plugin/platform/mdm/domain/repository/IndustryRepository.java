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
     * @param tenantId 租户
     * @param lang     语言
     * @param level    行业层级
     * @param code     行业代码
     * @return 父级行业列表
     */
    List<IndustryDTO> selectIndustryWithParent(Long tenantId, String lang, String level, Integer code);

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
