/*
 * Manages purchase organizations for a tenant by delegating paging, inserts and selective updates
 * to the purchase organization repository, and imports records from an external system. Batch save
 * splits one list into records without an id (created) and records with an id (updated), then runs
 * both halves in one transaction. For records flagged as coming from ERP, the update path keeps
 * only non-identity fields. The interface import links each external organization through a
 * mapping table holding the external code, id and a data version. It creates or updates the
 * platform organization only when the incoming version is not older than the stored one, and
 * reports each record's outcome on the record itself.
 */
package org.torraro.plugin.platform.org.app.service.impl;

import io.pelnetro.core.domain.Page;
import io.pelnetro.core.exception.CommonException;
import io.pelnetro.mybatis.pagehelper.domain.PageRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.torraro.core.base.AopProxy;
import org.torraro.core.base.BaseConstants;
import org.torraro.core.convert.CommonConverter;
import org.torraro.core.message.MessageAccessor;
import org.torraro.plugin.platform.org.app.service.PurchaseOrganizationService;
import org.torraro.plugin.platform.org.domain.bo.ItfBaseBO;
import org.torraro.plugin.platform.org.domain.entity.PurOrganizationEs;
import org.torraro.plugin.platform.org.domain.entity.PurchaseOrganization;
import org.torraro.plugin.platform.org.domain.repository.PurOrganizationEsRepository;
import org.torraro.plugin.platform.org.domain.repository.PurchaseOrganizationRepository;
import org.torraro.plugin.platform.org.domain.vo.PurchaseOrganizationVO;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * 采购组织服务类实现
 *
 */
@Service
public class PurchaseOrganizationServiceImpl implements PurchaseOrganizationService, AopProxy<PurchaseOrganizationServiceImpl> {

    /**
     * Set once by the constructor and used by every method for reads and writes of purchase
     * organizations.
     */
    private PurchaseOrganizationRepository purchaseOrgRepository;
    /**
     * Group keys used only inside batchSavePurchaseOrg to split records into inserts and updates.
     */
    private final static String CREATE = "CREATE";
    private final static String UPDATE = "UPDATE";

    @Autowired
    private PurOrganizationEsRepository purOrganizationEsRepository;

    @Autowired
    public PurchaseOrganizationServiceImpl(PurchaseOrganizationRepository purchaseOrgRepository) {
        this.purchaseOrgRepository = purchaseOrgRepository;
    }

    @Override
    public Page<PurchaseOrganization> listPurchaseOrg(PurchaseOrganization organization, PageRequest pageRequest) {
        return purchaseOrgRepository.listPurchaseOrg(pageRequest, organization);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public List<PurchaseOrganization> batchCreatePurchaseOrg(long tenantId, List<PurchaseOrganization> purchaseOrgList) {
        // Null or empty input is handed straight back, so a null list returns null;
        // batchSavePurchaseOrg depends on this.
        if (CollectionUtils.isEmpty(purchaseOrgList)) {
            return purchaseOrgList;
        }
        // Each record gets the tenant and a default of "SRM" for any missing source and external
        // system code before the code check, so the check sees the defaulted source code. A failed
        // check aborts the whole transactional batch before anything is inserted.
        purchaseOrgList.forEach(item ->
                item.setTenantId(tenantId)
                        .setSourceCode(item.getSourceCode() == null ? "SRM" : item.getSourceCode())
                        .setExternalSystemCode(item.getExternalSystemCode() == null ? "SRM" : item.getExternalSystemCode())
                        .validateOrganizationCode(item.getOrganizationCode(),item.getSourceCode(), item.getPurchaseOrgId(), purchaseOrgRepository)
         );
        // The list returned by the repository is the result; batchSaveByItf reads the generated id
        // back from the same object it passed in.
        return purchaseOrgRepository.batchInsertSelective(purchaseOrgList);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public List<PurchaseOrganization> batchUpdatePurchaseOrg(long tenantId, List<PurchaseOrganization> purchaseOrgList) {
        if (CollectionUtils.isEmpty(purchaseOrgList)) {
            return purchaseOrgList;
        }

        //Check whether the ID belongs to ERP. For ERP, only the activation field is allowed to be updated.
        Set<Long> erpIds = purchaseOrgRepository.selectByPrimaryKeyListCount(
                purchaseOrgList.stream().map(PurchaseOrganization::getPurchaseOrgId).collect(Collectors.toList()), "ERP");
        purchaseOrgList.forEach(item -> {
            item.setTenantId(tenantId);
            // For an ERP record, code, name, source code and external system code are nulled, so
            // the selective update skips those columns and keeps the stored values.
            if (erpIds.contains(item.getPurchaseOrgId())) {
                purchaseOrgRepository.updateByPrimaryKeySelective(item.setOrganizationCode(null).setOrganizationName(null)
                .setSourceCode(null).setExternalSystemCode(null).setEnabledFlag(item.getEnabledFlag()));
            } else {
                purchaseOrgRepository.updateByPrimaryKeySelective(item);
            }
        });
        // The input list is returned with tenant ids set, and ERP records have their identity
        // fields cleared.
        return purchaseOrgList;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public List<PurchaseOrganization> batchSavePurchaseOrg(long tenantId, List<PurchaseOrganization> purchaseOrgList) {
        // Records with a null id go under CREATE and the rest under UPDATE. For ids [null, 7,
        // null], two records are created and one is updated. A missing group yields null, which
        // the create and update methods pass back and the Optional turns into an empty list.
        Map<String, List<PurchaseOrganization>> purchaseOrgMap = purchaseOrgList.stream().collect(
                Collectors.groupingBy(item -> item.getPurchaseOrgId() == null ? CREATE : UPDATE));
        List<PurchaseOrganization> result = Optional.ofNullable(batchCreatePurchaseOrg(tenantId, purchaseOrgMap.get(CREATE))).orElse(new ArrayList<>());
        // The result holds all created records followed by all updated ones, so it need not keep
        // the input order.
        result.addAll(Optional.ofNullable(batchUpdatePurchaseOrg(tenantId, purchaseOrgMap.get(UPDATE))).orElse(new ArrayList<>()));
        return result;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public PurchaseOrganization enablePurchaseOrg(PurchaseOrganization purchaseOrg) {
        return updateEnableFlag(purchaseOrg, BaseConstants.Flag.YES);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public PurchaseOrganization disablePurchaseOrg(PurchaseOrganization purchaseOrg) {
        return updateEnableFlag(purchaseOrg, BaseConstants.Flag.NO);
    }

    /**
     * The argument serves as query criteria. The matched row gets the new flag, but the caller's
     * object is what is returned, so its own enabledFlag is not changed here.
     */
    private PurchaseOrganization updateEnableFlag(PurchaseOrganization purchaseOrg, Integer flag) {
        PurchaseOrganization exists = purchaseOrgRepository.selectOne(purchaseOrg);
        // Passes only when exactly one row was updated; a missing row or any other count falls
        // through to the exception.
        if (exists != null && purchaseOrgRepository.updateByPrimaryKeySelective(exists.setEnabledFlag(flag)) == 1) {
            return purchaseOrg;
        }
        throw new CommonException(BaseConstants.ErrorCode.DATA_NOT_EXISTS);
    }

    @Override
    public List<ItfBaseBO> batchSaveByItf(List<PurchaseOrganizationVO> purchaseOrganizationVOList) {
        // Each input record yields one entry in the result, in input order, whether it was
        // created, updated, skipped or failed.
        if (CollectionUtils.isEmpty(purchaseOrganizationVOList)) {
            return Collections.emptyList();
        }
        List<ItfBaseBO> bizBaseDTOList = new ArrayList<>();
        purchaseOrganizationVOList.forEach(purchaseOrganizationVO -> {
            try {
                // Cleared first so that a record only reports an error when the catch block below
                // runs.
                purchaseOrganizationVO.setErrorFlag(BaseConstants.Flag.NO);
                //根据esId获取对应的实体
                PurOrganizationEs purOrganizationEs = new PurOrganizationEs();
                purOrganizationEs.setEsPurchaseOrgCode(purchaseOrganizationVO.getEsOrganizationCode());
                purOrganizationEs.setEsPurchaseOrgId(purchaseOrganizationVO.getEsOrganizationId());
                purOrganizationEs.setExternalSystemCode(purchaseOrganizationVO.getExternalSystemCode());
                // The mapping row is looked up by external code, external id and external system
                // code together.
                PurOrganizationEs existEs = purOrganizationEsRepository.selectOne(purOrganizationEs);


                //如果之前没新建过采购组织就加入
                if (null == existEs) {
                    List<PurchaseOrganization> purchaseOrganizations = new ArrayList<>();
                    PurchaseOrganization purchaseOrganization = CommonConverter.beanConvert(PurchaseOrganization.class, purchaseOrganizationVO);
                    purchaseOrganizations.add(purchaseOrganization);
                    // A record without a tenant is created in the default tenant, and the mapping
                    // row is stored in that same tenant.
                    Long tenantId = purchaseOrganizationVO.getTenantId() == null ? BaseConstants.DEFAULT_TENANT_ID : purchaseOrganizationVO.getTenantId();
                    // The create goes through self(), one call per record. Any exception it throws
                    // lands in this record's catch block, so later records are still processed.
                    self().batchCreatePurchaseOrg(tenantId, purchaseOrganizations);

                    purOrganizationEs.setDataVersion(purchaseOrganizationVO.getDataVersion());
                    purOrganizationEs.setTenantId(tenantId);
                    // The id is read after the create so that the mapping row points at the newly
                    // inserted organization.
                    purOrganizationEs.setPurchaseOrgId(purchaseOrganization.getPurchaseOrgId());
                    purOrganizationEsRepository.insertSelective(purOrganizationEs);
                    return;
                }

                Long historyErpVersion = existEs.getDataVersion();
                //判断当前数据版本号是否比数据库中的版本号高，如果不是则终止
                if (historyErpVersion != null && historyErpVersion > purchaseOrganizationVO.getDataVersion()) {
                    return;
                }

                //如果存在数据则更新
                PurchaseOrganization existPur = purchaseOrgRepository.selectByPrimaryKey(existEs.getPurchaseOrgId());

                //判断是否存在，如果存在则更新
                if (existPur != null) {
                    PurchaseOrganization purchaseOrganization = CommonConverter.beanConvert(PurchaseOrganization.class, purchaseOrganizationVO);
                    // The platform id comes from the mapping, not from the incoming record, so the
                    // update targets the linked row.
                    purchaseOrganization.setPurchaseOrgId(existPur.getPurchaseOrgId());
                    // 采购组织编码从erp同步过来，不允许更新
                    purchaseOrganization.setOrganizationCode(null);
                    // 租户不参与更新
                    purchaseOrganization.setTenantId(null);
                    // Copies the stored optimistic-lock version so that the selective update
                    // matches the current row.
                    purchaseOrganization.setObjectVersionNumber(existPur.getObjectVersionNumber()); //设置版本号
                    List<PurchaseOrganization> updatePurList = new ArrayList<>();
                    updatePurList.add(purchaseOrganization);
                    // A record without a tenant keeps the organization in its stored tenant.
                    self().batchUpdatePurchaseOrg(purchaseOrganizationVO.getTenantId() == null ? existPur.getTenantId() : purchaseOrganizationVO.getTenantId(), updatePurList);
                    // The mapping version is raised only after the organization update has
                    // returned without an exception.
                    existEs.setDataVersion(purchaseOrganizationVO.getDataVersion());
                    purOrganizationEsRepository.updateByPrimaryKeySelective(existEs);
                }
            } catch (Exception e) {
                purchaseOrganizationVO.setErrorFlag(BaseConstants.Flag.YES);
                purchaseOrganizationVO.setErrorType("BUSINESS_ERROR");
                // The exception message is looked up as a message key, with the stack trace as the
                // fallback text, and the resulting description is stored on the record.
                purchaseOrganizationVO.setErrorMessage(MessageAccessor.getMessage(e.getMessage(), ExceptionUtils.getStackTrace(e)).desc());
            } finally {
                // Runs on normal completion, on each early return and after a caught failure, so
                // no record is dropped from the result.
                bizBaseDTOList.add(purchaseOrganizationVO);
            }
        });
        return bizBaseDTOList;
    }
}
