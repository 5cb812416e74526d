package org.torraro.plugin.platform.mdm.infra.mapper;

import io.pelnetro.mybatis.common.BaseMapper;

import java.util.List;

import org.torraro.plugin.platform.mdm.domain.entity.UomType;

/**
 * 基础单位Mapper
 *
 */
public interface UomTypeMapper extends BaseMapper<UomType> {
    /**
     * 查询基础计量单位
     *
     * @param param UomType
     * @return UomType
     */
    List<UomType> listUomType(UomType param);

    /**
     * 查询基础计量单位ID
     *
     * @param param param
     * @return List<UomType>
     */
    List<UomType> listUomTypeId(UomType param);

}
