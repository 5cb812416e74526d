package org.torraro.plugin.platform.mdm.infra.mapper;

import io.pelnetro.mybatis.common.BaseMapper;

import java.util.List;

import org.torraro.plugin.platform.mdm.domain.entity.IndustryCategory;

/**
 * 行业类别 Mapper
 *
 */
public interface IndustryCategoryMapper extends BaseMapper<IndustryCategory> {
    /**
     * 行业类别 分页查询
     *
     * @param industryCategory 行业类别
     * @return List<IndustryCategory>
     */
    List<IndustryCategory> selectIndustryCategory(IndustryCategory industryCategory);
}
