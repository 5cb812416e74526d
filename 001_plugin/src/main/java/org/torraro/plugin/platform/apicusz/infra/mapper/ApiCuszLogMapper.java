package org.torraro.plugin.platform.apicusz.infra.mapper;

import io.pelnetro.mybatis.common.BaseMapper;

import org.torraro.plugin.platform.apicusz.domain.entity.ApiCuszLog;

/**
 * ApiCuszLog Mapper
 */
public interface ApiCuszLogMapper extends BaseMapper<ApiCuszLog> {
}
