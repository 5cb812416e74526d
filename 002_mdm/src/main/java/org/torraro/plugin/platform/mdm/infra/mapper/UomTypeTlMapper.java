package org.torraro.plugin.platform.mdm.infra.mapper;

import io.pelnetro.mybatis.common.BaseMapper;

import org.torraro.plugin.platform.mdm.domain.entity.UomTypeTl;

/**
 * 基础单位多语言Mapper
 *
 */
public interface UomTypeTlMapper extends BaseMapper<UomTypeTl> {
}
