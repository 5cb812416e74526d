package org.torraro.plugin.platform.mdm.domain.repository;

import io.pelnetro.mybatis.pagehelper.domain.PageRequest;

import java.util.List;

import org.torraro.mybatis.base.BaseRepository;
import org.torraro.plugin.platform.mdm.api.dto.UomDTO;
import org.torraro.plugin.platform.mdm.domain.entity.Uom;

/**
 * (Uom)资源库
 */
public interface UomRepository extends BaseRepository<Uom> {

    /**
     * 新增或更新计量单位转换
     *
     * @param uoms 计量单位转换
     * @return 返回计量单位
     */
    List<Uom> insertOrUpdate(List<Uom> uoms);

    /**
     * 单位启用
     *
     * @param organizationId 组织ID
     * @param uomId          单位ID
     */
    void enable(Long organizationId, Long uomId);

    /**
     * 单位停用
     *
     * @param organizationId 组织ID
     * @param uomId          单位ID
     */
    void disable(Long organizationId, Long uomId);

    /**
     * 查询计量单位
     *
     * @param pageRequest 请求
     * @param uom         计量单位
     * @return 计量单位集合
     */
    List<UomDTO> selectUom(PageRequest pageRequest, Uom uom);

    /**
     * Filters by unit code, not ID as listUomById does. Returns Uom entities rather than UomDTO.
     */
    List<Uom> selectNotRefUom(List<String> uomCodeList);

    /**
     * 根据编码集合查询计量单位
     *
     * @param organizationId 租户
     * @param uomCodes       编码集合
     * @return 计量单位集合
     */
    List<UomDTO> listUomByCode(Long organizationId, List<String> uomCodes);

    /**
     * 根据编码id集合，批量获取计量单位
     *
     * @param organizationId 租户
     * @param uomIds         id集合
     * @return
     */
    List<UomDTO> listUomById(Long organizationId, List<Long> uomIds);
}
