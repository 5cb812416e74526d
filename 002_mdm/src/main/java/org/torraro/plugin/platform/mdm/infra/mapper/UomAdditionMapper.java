package org.torraro.plugin.platform.mdm.infra.mapper;

import io.pelnetro.mybatis.common.BaseMapper;

import org.torraro.plugin.platform.mdm.domain.entity.UomAddition;

/**
 * 单位附加定义Mapper
 *
 */
public interface UomAdditionMapper extends BaseMapper<UomAddition> {
}
