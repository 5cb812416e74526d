package org.torraro.plugin.platform.apicusz.infra.mapper;

import io.pelnetro.mybatis.common.BaseMapper;

import org.torraro.plugin.platform.apicusz.domain.entity.ApiCuszPoint;

/**
 * ApiCuszPoint Mapper
 */
public interface ApiCuszPointMapper extends BaseMapper<ApiCuszPoint> {
}
