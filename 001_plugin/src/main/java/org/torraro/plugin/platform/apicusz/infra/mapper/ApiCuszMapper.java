package org.torraro.plugin.platform.apicusz.infra.mapper;

import io.pelnetro.mybatis.common.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.torraro.plugin.platform.apicusz.api.dto.ApiCuszDTO;
import org.torraro.plugin.platform.apicusz.api.dto.ApiCuszQueryDTO;
import org.torraro.plugin.platform.apicusz.domain.entity.ApiCusz;
import org.torraro.plugin.platform.apicusz.infra.remote.vo.ApiCustomize;

/**
 * ApiCusz Mapper
 */
public interface ApiCuszMapper extends BaseMapper<ApiCusz> {

    /**
     * 查询API个性化列表（名称条件已转为大写）
     *
     * @param queryDTO 查询条件
     * @return list
     */
    List<ApiCuszDTO> list(ApiCuszQueryDTO queryDTO);

    /**
     * 查询API个性化配置、当前版本内容及应用租户
     *
     * @param customizeCode 个性化编码
     * @return ApiCustomize
     */
    ApiCustomize findApiCustomize(@Param("customizeCode") String customizeCode);

    /**
     * 查询全部API个性化配置、当前版本内容及应用租户
     *
     * @return list
     */
    List<ApiCustomize> findAllApiCustomizes();
}
