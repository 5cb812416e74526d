package org.torraro.plugin.platform.mdm.app.service;

import io.pelnetro.core.domain.Page;
import io.pelnetro.mybatis.pagehelper.domain.PageRequest;

import java.util.List;

import org.torraro.plugin.platform.mdm.domain.entity.UomType;
import org.torraro.plugin.platform.mdm.domain.vo.UomTypeVO;

/**
 * checkTypeCodeRepeat returns nothing, so a duplicate can only be signalled by an exception or a
 * side effect. batchSaveByItf returns UomTypeVO rather than ItfBaseBO.
 */
public interface UomTypeService {

    /**
     * 验证重复
     * @param typeCode
     * @param tenantId
     */
    void checkTypeCodeRepeat(String typeCode, Long tenantId);

    /**
     * 单位类型批量新建更新
     * @param uomTypeList
     * @return
     */
    List<UomType> batchAddOrUpdate(List<UomType> uomTypeList);

    /**
     * 集成创建更新
     * @param uomTypeVOList
     * @return
     */
    List<UomTypeVO> batchSaveByItf(List<UomTypeVO> uomTypeVOList);

    /**
     * lov列表查询
     * @param pageRequest
     * @param uomType
     * @return
     */
    Page<UomType> lovList(PageRequest pageRequest, UomType uomType);
}
