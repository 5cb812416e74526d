package org.torraro.plugin.platform.mdm.infra.mapper;

import io.pelnetro.mybatis.common.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.torraro.plugin.platform.mdm.api.dto.IndustryDTO;
import org.torraro.plugin.platform.mdm.domain.entity.Industry;

/**
 * 行业分类层级值
 *
 */
public interface IndustryMapper extends BaseMapper<Industry> {
    /**
     * 查询行业分类，带出行业父分类
     *
     * @param tenantId       租户ID
     * @param industryCode   行业代码
     * @param industryName   行业名称
     * @param enabledFlag    是否启用
     * @return List<IndustryDTO>
     */
    List<IndustryDTO> selectIndustryWithParent(@Param("tenantId") Long tenantId,
                                               @Param("industryCode") String industryCode,
                                               @Param("industryName") String industryName,
                                               @Param("enabledFlag") Integer enabledFlag);

    /**
     * @param industryIdList id列表
     * @return List<Industry>
     */
    List<Industry> selectIndustry(@Param("industryIdList") List<Long> industryIdList);

    /**
     * 查询行业分类
     * @param condition 查询条件
     * @return List<Industry>
     */
    List<Industry> selectByConditions(Industry condition);
}
