/*
 * Maintains unit-of-measure types through manual batch saves, a duplicate-code check, a paged list
 * of enabled types and import from external systems. batchSaveByItf hands each incoming record to
 * createOrUpdateUomTypeVO. That method uses a mapping table keyed on external code, external id
 * and system code to choose between creating a type and updating the linked one. Both paths end in
 * batchAddOrUpdate. Failures are recorded on the record itself rather than thrown to the caller.
 */
package org.torraro.plugin.platform.mdm.app.service.impl;

import io.pelnetro.core.domain.Page;
import io.pelnetro.core.exception.CommonException;
import io.pelnetro.mybatis.pagehelper.PageHelper;
import io.pelnetro.mybatis.pagehelper.domain.PageRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.torraro.core.base.AopProxy;
import org.torraro.core.base.BaseConstants;
import org.torraro.plugin.platform.mdm.app.service.UomTypeService;
import org.torraro.plugin.platform.mdm.domain.entity.UomType;
import org.torraro.plugin.platform.mdm.domain.entity.UomTypeEs;
import org.torraro.plugin.platform.mdm.domain.repository.UomTypeEsRepository;
import org.torraro.plugin.platform.mdm.domain.repository.UomTypeRepository;
import org.torraro.plugin.platform.mdm.domain.vo.UomTypeVO;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class UomTypeServiceImpl implements UomTypeService, AopProxy<UomTypeServiceImpl> {

    @Autowired
    private UomTypeRepository uomTypeRepository;

    @Autowired
    private UomTypeEsRepository uomTypeEsRepository;

    @Override
    public void checkTypeCodeRepeat(String typeCode, Long tenantId) {
        UomType uomType = new UomType();
        uomType.setUomTypeCode(typeCode);
        uomType.setTenantId(tenantId);
        // Any existing row with the same code and tenant, however many, makes the code a duplicate
        // and raises error.code_repeat.
        List<UomType> list = uomTypeRepository.select(uomType);
        if (!list.isEmpty()) {
            throw new CommonException("error.code_repeat");
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public List<UomType> batchAddOrUpdate(List<UomType> list) {
        if (CollectionUtils.isNotEmpty(list)) {
            list.forEach(uomType -> {
                // A null id means a new row, so the code is checked for duplicates first and a
                // repeated code aborts the whole transaction; existing rows only get name, enabled
                // flag and base unit code updated, while the type code and tenant stay as stored.
                if (uomType.getUomTypeId() == null) {
                    checkTypeCodeRepeat(uomType.getUomTypeCode(), uomType.getTenantId());
                    uomTypeRepository.insertSelective(uomType);
                } else {
                    uomTypeRepository.updateOptional(uomType, "uomTypeName", "enabledFlag", "baseUomCode");
                }
            });
        }
        // Returns the same list it was given, so newly inserted items carry whatever the insert
        // wrote back to them.
        return list;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public List<UomTypeVO> batchSaveByItf(List<UomTypeVO> uomTypeVOList) {
        if (CollectionUtils.isEmpty(uomTypeVOList)) {
            return uomTypeVOList;
        }
        // 1.校验计量单位类型数据是否正确
        uomTypeVOList.forEach(uomTypeVO -> {
            try {
                uomTypeVO.setErrorFlag(BaseConstants.Flag.NO);
                //2. 保证类型正确，不重复
                self().createOrUpdateUomTypeVO(uomTypeVO);
            } catch (Exception e) {
                uomTypeVO.setErrorFlag(BaseConstants.Flag.YES);
                uomTypeVO.setErrorMessage(e.getMessage());
            }
        });
        // The input list comes back with errorFlag and errorMessage filled in for each record;
        // null or empty input is returned unchanged.
        return uomTypeVOList;
    }

    @Override
    public Page<UomType> lovList(PageRequest pageRequest, UomType uomType) {
        // The caller's filter object is changed to enabled only, so disabled types never appear,
        // and the select is then paged and sorted from the page request.
        uomType.setEnabledFlag(BaseConstants.Flag.YES);
        return PageHelper.doPageAndSort(pageRequest, () -> uomTypeRepository.select(uomType));
    }

    @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = Exception.class)
    public void createOrUpdateUomTypeVO(UomTypeVO uomTypeVO) {
        UomTypeEs uomTypeEs = new UomTypeEs();
        uomTypeEs.setEsUomTypeCode(uomTypeVO.getEsUomTypeCode());
        uomTypeEs.setEsUomTypeId(uomTypeVO.getEsUomTypeId());
        uomTypeEs.setExternalSystemCode(uomTypeVO.getExternalSystemCode());
        UomTypeEs storedUomTypeEs = uomTypeEsRepository.selectOne(uomTypeEs);
        if(null == storedUomTypeEs){ //中间表不存在
            //原表插入
            List<UomType> uomTypeList = new ArrayList<>();
            uomTypeVO.setUomTypeCode(uomTypeVO.getEsUomTypeCode());
            uomTypeList.add(uomTypeVO);
            // Called directly, not through self(), so it joins this method's transaction; the
            // inserted type's id is then read from the VO to link the mapping row.
            batchAddOrUpdate(uomTypeList);
            //冲程表新增
            uomTypeEs.setUomTypeId(uomTypeVO.getUomTypeId());
            uomTypeEs.setDataVersion(uomTypeVO.getDataVersion());
            uomTypeEsRepository.insertSelective(uomTypeEs);
        }else{
            if(storedUomTypeEs.getDataVersion()!=null && storedUomTypeEs.getDataVersion()>uomTypeVO.getDataVersion()) {
                // This is the same version rule as for units: a stored version greater than the
                // incoming one skips the record, and an equal or null stored version goes on to
                // update.
                return ;
            }
            //原表更新
            UomType storedUomType = uomTypeRepository.selectByPrimaryKey(storedUomTypeEs.getUomTypeId());
            // As for units: if the linked type row is gone, nothing is written.
            if(null == storedUomType){
                return ;
            }
            // Id and object version number come from the stored row so that batchAddOrUpdate takes
            // its update path for this record.
            uomTypeVO.setUomTypeId(storedUomType.getUomTypeId());
            uomTypeVO.setObjectVersionNumber(storedUomType.getObjectVersionNumber());
            List<UomType> uomTypeList = new ArrayList<>();
            uomTypeList.add(uomTypeVO);
            batchAddOrUpdate(uomTypeList);
            //冲程表更新
            storedUomTypeEs.setDataVersion(uomTypeVO.getDataVersion());
            // Writes the stored mapping back with only its data version changed.
            uomTypeEsRepository.updateByPrimaryKey(storedUomTypeEs);
        }
    }
}
