/*
 * Imports unit-of-measure records sent by external systems. batchSaveByItf walks the incoming
 * list, writes each record through insertOrUpdate, and turns each record's outcome into a result
 * list for the caller. insertOrUpdate looks up a mapping row keyed on external code, external id
 * and system code. With no mapping it creates the unit and the mapping; otherwise it updates the
 * linked unit only when the incoming data version is not older. Each record is attempted on its
 * own, so one failure does not stop the rest.
 */
package org.torraro.plugin.platform.mdm.app.service.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.torraro.core.base.AopProxy;
import org.torraro.core.base.BaseConstants;
import org.torraro.core.convert.CommonConverter;
import org.torraro.plugin.platform.mdm.app.service.UomEsService;
import org.torraro.plugin.platform.mdm.domain.bo.ItfBaseBO;
import org.torraro.plugin.platform.mdm.domain.entity.Uom;
import org.torraro.plugin.platform.mdm.domain.entity.UomEs;
import org.torraro.plugin.platform.mdm.domain.repository.UomEsRepository;
import org.torraro.plugin.platform.mdm.domain.repository.UomRepository;
import org.torraro.plugin.platform.mdm.domain.vo.UomVO;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class UomEsServiceImpl implements UomEsService, AopProxy<UomEsServiceImpl> {

    @Autowired
    private UomEsRepository uomEsRepository;
    @Autowired
    private UomRepository uomRepository;

    @Override
    public List<ItfBaseBO> batchSaveByItf(List<UomVO> uomVOList) {
        // Null and empty input both give an empty, immutable result list without touching either
        // repository.
        if (CollectionUtils.isEmpty(uomVOList)) {
            return Collections.emptyList();
        }
        // 标记单位数据状态
        uomVOList.forEach(uomVO -> {
            try {
                uomVO.setErrorFlag(BaseConstants.Flag.NO);
                // Called through self() rather than this, because Spring applies the
                // @Transactional on insertOrUpdate only to calls that pass through its proxy; any
                // exception is caught below and recorded on the same item.
                self().insertOrUpdate(uomVO);
            } catch (Exception e) {
                uomVO.setErrorFlag(BaseConstants.Flag.YES);
                uomVO.setErrorMessage(e.getMessage());
            }
        });

        // 组装回写接口数据
        List<ItfBaseBO> results = new ArrayList<>();
        // Gives one result per input, in input order, matched back by sitfPkId; errorType is
        // copied as it is and is never set in this class.
        for (UomVO uomVO : uomVOList) {
            ItfBaseBO result = new ItfBaseBO();
            result.setSitfPkId(uomVO.getSitfPkId());
            result.setErrorFlag(uomVO.getErrorFlag());
            result.setErrorMessage(uomVO.getErrorMessage());
            result.setErrorType(uomVO.getErrorType());
            results.add(result);
        }
        return results;
    }

    @Transactional(rollbackFor = Exception.class)
    public void insertOrUpdate(UomVO uomVO) {
        UomEs uomEs = new UomEs();
        // The lookup uses the three external identifiers; a null result from selectOne selects the
        // create branch.
        uomEs.init(uomVO.getEsUomCode(), uomVO.getEsUomId(), uomVO.getExternalSystemCode());
        //判断是否存在
        UomEs storedUomEs = uomEsRepository.selectOne(uomEs);
        if (null == storedUomEs) { //中间表不存在
            uomEs.setDataVersion(uomVO.getDataVersion());
            uomVO.setUomCode(uomVO.getEsUomCode());
            List<Uom> uoms = new ArrayList<>();
            Uom uom = CommonConverter.beanConvert(Uom.class, uomVO);
            uoms.add(uom);
            uomRepository.insertOrUpdate(uoms);
            // The new unit's id is read back from the converted entity after the repository write,
            // so the mapping row links to the unit just stored.
            uomEs.setUomId(uom.getUomId());
            uomEsRepository.insertSelective(uomEs);
        } else {
            //比较version版本大小，version大的才更新，
            //通过storedUomEs.getUomId() 获取service_ 中的记录主键，更新到 hpfm_中 并更新storedUomEs 等于当前version
            if(storedUomEs.getDataVersion()!=null && storedUomEs.getDataVersion()>uomVO.getDataVersion()) {
                // For example, a stored version of 5 with incoming 3 skips all writes; incoming 5
                // still updates, and a null stored version always goes on to update.
                return ;
            }
            Uom existUom = uomRepository.selectByPrimaryKey(storedUomEs.getUomId());
            // If the mapped unit row no longer exists, neither the unit nor the mapping version is
            // written, and the record still counts as success.
            if(existUom!=null){
                Uom uom = CommonConverter.beanConvert(Uom.class, uomVO);
                uom.setUomId(existUom.getUomId());
                uom.setUomCode(null);
                // The existing id and object version number are carried over so the repository
                // updates that row instead of inserting a new one.
                uom.setObjectVersionNumber(existUom.getObjectVersionNumber());
                uomVO.setUomCode(uomVO.getEsUomCode());
                List<Uom> uoms = new ArrayList<>();
                uoms.add(uom);
                uomRepository.insertOrUpdate(uoms);

                storedUomEs.setDataVersion(uomVO.getDataVersion());
                uomEsRepository.updateByPrimaryKeySelective(storedUomEs);
            }
        }
    }
}
