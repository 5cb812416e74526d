/*
 * Lists unit types page by page through UomTypeMapper, and looks them up by tenant and code
 * through a condition built on the generic base repository.
 */
package org.torraro.plugin.platform.mdm.infra.repository.impl;

import io.pelnetro.core.domain.Page;
import io.pelnetro.mybatis.pagehelper.PageHelper;
import io.pelnetro.mybatis.pagehelper.domain.PageRequest;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.torraro.mybatis.base.impl.BaseRepositoryImpl;
import org.torraro.mybatis.domian.Condition;
import org.torraro.mybatis.util.Sqls;
import org.torraro.plugin.platform.mdm.domain.entity.UomType;
import org.torraro.plugin.platform.mdm.domain.repository.UomTypeRepository;
import org.torraro.plugin.platform.mdm.infra.mapper.UomTypeMapper;

/**
 * 计量单位类型 资源库实现
 */
@Component
public class UomTypeRepositoryImpl extends BaseRepositoryImpl<UomType> implements UomTypeRepository {

    @Autowired
    private UomTypeMapper uomTypeMapper;

    @Override
    public Page<UomType> listUomType(PageRequest pageRequest, UomType uomType) {
        // The mapper query runs inside the lambda so that pageRequest's page and sort apply to it.
        return PageHelper.doPageAndSort(pageRequest, () -> uomTypeMapper.listUomType(uomType));
    }

    @Override
    public List<UomType> selectByUomTypeId(Long tenantId, List<String> code) {
        // Matches on type code, not on id: only rows of tenantId whose code is in the code list
        // come back.
        return selectByCondition(Condition.builder(UomType.class)
                .where(Sqls.custom().andEqualTo(UomType.FIELD_TENANT_ID, tenantId).andIn(UomType.FIELD_UOM_TYPE_CODE, code))
                .build());
    }
}
