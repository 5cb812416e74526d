package org.torraro.plugin.platform.apicusz.infra.mapper;

import io.pelnetro.mybatis.common.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.torraro.plugin.platform.apicusz.domain.entity.ApiCuszContent;

/**
 * ApiCuszContent Mapper
 */
public interface ApiCuszContentMapper extends BaseMapper<ApiCuszContent> {

    /**
     * 查询内容历史版本，新版本在前
     *
     * @param customizeId 个性化ID
     * @return list
     */
    List<ApiCuszContent> listHistory(@Param("customizeId") Long customizeId);

    /**
     * 查询最大版本号，无内容时为 null
     *
     * @param customizeId 个性化ID
     * @return max version number
     */
    Integer selectMaxVersionNumber(@Param("customizeId") Long customizeId);
}
