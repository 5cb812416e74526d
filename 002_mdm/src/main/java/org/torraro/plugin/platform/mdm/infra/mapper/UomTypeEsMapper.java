package org.torraro.plugin.platform.mdm.infra.mapper;

import io.pelnetro.mybatis.common.BaseMapper;

import org.torraro.plugin.platform.mdm.domain.entity.UomTypeEs;

/**
 * 基础单位Es值集关联表Mapper
 *
 */
public interface UomTypeEsMapper extends BaseMapper<UomTypeEs> {
}
