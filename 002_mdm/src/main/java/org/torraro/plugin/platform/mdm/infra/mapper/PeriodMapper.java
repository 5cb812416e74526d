package org.torraro.plugin.platform.mdm.infra.mapper;

import io.pelnetro.mybatis.common.BaseMapper;

import org.torraro.plugin.platform.mdm.domain.entity.Period;

/**
 * 会计期间表Mapper
 *
 */
public interface PeriodMapper extends BaseMapper<Period> {
}
