package org.torraro.plugin.platform.mdm.domain.repository;

import io.pelnetro.core.domain.Page;
import io.pelnetro.mybatis.pagehelper.domain.PageRequest;

import java.util.List;

import org.torraro.mybatis.base.BaseRepository;
import org.torraro.plugin.platform.mdm.domain.entity.UomType;

/**
 * (UomType)资源库
 */
public interface UomTypeRepository extends BaseRepository<UomType> {

    /**
     * 查询单位多语言
     *
     * @param pageRequest 请求
     * @param uomType     单位
     * @return 多语言对象列表
     */
    Page<UomType> listUomType(PageRequest pageRequest, UomType uomType);

    /**
     * 根据类型code查询具体类型
     *
     * @param tenantId
     * @param code
     * @return
     */
    List<UomType> selectByUomTypeId(Long tenantId, List<String> code);
}
