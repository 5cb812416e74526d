package org.torraro.plugin.platform.mdm.infra.mapper;

import io.pelnetro.mybatis.common.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.torraro.plugin.platform.mdm.api.dto.UomDTO;
import org.torraro.plugin.platform.mdm.domain.entity.Uom;

/**
 * 单位定义Mapper
 *
 */
public interface UomMapper extends BaseMapper<Uom> {
    /**
     * 列表查询单位定义
     *
     * @param param 查询条件
     * @return UomDTO
     */
    List<UomDTO> selectUom(Uom param);

    /**
     * Unlike the period set and tax variants, this takes uom codes rather than ids, bound under
     * the name list. The query decides which Uom rows are returned.
     */
    List<Uom> selectNotRefUom(@Param("list") List<String> uomCodes);

    /**
     * 通过uom code列表查询uom的id和code
     *
     * @param tenantId 租户id
     * @param uomCodeList uom code列表
     * @return uom info list
     */
    List<UomDTO> selectUomByCode(@Param("tenantId") Long tenantId, @Param("uomCodeList") List<String> uomCodeList);

    /**
     * 通过uomId列表查询uom的id和code
     *
     * @param tenantId  租户id
     * @param uomIdList uomId列表
     * @return uom info list
     */
    List<UomDTO> selectUomById(@Param("tenantId") Long tenantId, @Param("uomIdList") List<Long> uomIdList);
    
}
