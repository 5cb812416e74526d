package org.torraro.plugin.platform.mdm.infra.mapper;

import io.pelnetro.mybatis.common.BaseMapper;

import org.torraro.plugin.platform.mdm.domain.entity.PeriodSetTl;

/**
 * @Description 会计期间定义表_多语言表Mapper
 *
 */
public interface PeriodSetTlMapper extends BaseMapper<PeriodSetTl> {
}
