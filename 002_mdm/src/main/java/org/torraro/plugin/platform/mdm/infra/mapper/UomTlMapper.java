package org.torraro.plugin.platform.mdm.infra.mapper;

import io.pelnetro.mybatis.common.BaseMapper;

import org.torraro.plugin.platform.mdm.domain.entity.UomTl;

/**
 * 单位定义多语言Mapper
 *
 */
public interface UomTlMapper extends BaseMapper<UomTl> {
}
