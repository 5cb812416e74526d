package org.torraro.plugin.platform.mdm.infra.repository.impl;

import io.pelnetro.core.domain.Page;
import io.pelnetro.core.exception.CommonException;
import io.pelnetro.mybatis.pagehelper.PageHelper;
import io.pelnetro.mybatis.pagehelper.domain.PageRequest;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.torraro.core.base.BaseConstants;
import org.torraro.mybatis.base.impl.BaseRepositoryImpl;
import org.torraro.plugin.platform.mdm.api.dto.UomDTO;
import org.torraro.plugin.platform.mdm.domain.entity.Uom;
import org.torraro.plugin.platform.mdm.domain.repository.UomRepository;
import org.torraro.plugin.platform.mdm.infra.mapper.UomMapper;

/**
 * 计量单位定义 资源库实现. Created by EnablePlatformMdmPlugin when the host has no UomRepository of
 * its own, so it takes its mapper by field injection.
 */
public class UomRepositoryImpl extends BaseRepositoryImpl<Uom> implements UomRepository {

    @Autowired
    private UomMapper uomMapper;

    /**
     * A unit without id is created, after checking its code is new in its tenant; a unit with id
     * has its non-null fields updated.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public List<Uom> insertOrUpdate(List<Uom> uoms) {
        for (Uom uom : uoms) {
            if (uom.getUomId() == null) {
                Uom query = new Uom();
                query.setTenantId(uom.getTenantId());
                query.setUomCode(uom.getUomCode());
                if (selectCount(query) > 0) {
                    throw new CommonException("error.code_repeat");
                }
                insertSelective(uom);
            } else {
                updateByPrimaryKeySelective(uom);
            }
        }
        return uoms;
    }

    @Override
    public void enable(Long organizationId, Long uomId) {
        updateEnabledFlag(organizationId, uomId, BaseConstants.Flag.YES);
    }

    @Override
    public void disable(Long organizationId, Long uomId) {
        updateEnabledFlag(organizationId, uomId, BaseConstants.Flag.NO);
    }

    /**
     * Only a unit of the given tenant is changed; an id of another tenant's unit is not found.
     */
    private void updateEnabledFlag(Long tenantId, Long uomId, Integer enabledFlag) {
        Uom query = new Uom();
        query.setTenantId(tenantId);
        query.setUomId(uomId);
        Uom uom = selectOne(query);
        if (uom == null) {
            throw new CommonException(BaseConstants.ErrorCode.DATA_NOT_EXISTS);
        }
        uom.setEnabledFlag(enabledFlag);
        updateOptional(uom, Uom.FIELD_ENABLED_FLAG);
    }

    @Override
    public Page<UomDTO> selectUom(PageRequest pageRequest, Uom uom) {
        return PageHelper.doPageAndSort(pageRequest, () -> uomMapper.selectUom(uom));
    }

    @Override
    public List<Uom> selectNotRefUom(List<String> uomCodeList) {
        return uomMapper.selectNotRefUom(uomCodeList);
    }

    @Override
    public List<UomDTO> listUomByCode(Long organizationId, List<String> uomCodes) {
        return uomMapper.selectUomByCode(organizationId, uomCodes);
    }

    @Override
    public List<UomDTO> listUomById(Long organizationId, List<Long> uomIds) {
        return uomMapper.selectUomById(organizationId, uomIds);
    }
}
