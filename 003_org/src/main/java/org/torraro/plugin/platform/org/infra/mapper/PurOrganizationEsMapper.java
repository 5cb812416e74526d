package org.torraro.plugin.platform.org.infra.mapper;

import io.pelnetro.mybatis.common.BaseMapper;

import org.torraro.plugin.platform.org.domain.entity.PurOrganizationEs;

/**
 * 采购组织关联表Mapper
 *
 */
public interface PurOrganizationEsMapper extends BaseMapper<PurOrganizationEs> {
}
