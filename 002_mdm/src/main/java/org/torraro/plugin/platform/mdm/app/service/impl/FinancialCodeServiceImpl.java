/*
 * Manages tenant-scoped financial codes arranged in a parent hierarchy through
 * FinancialCodeRepository. Writes check the parent with selectOfTenant and checkParent before
 * storing, apply addHeadAndTailCSV to the entity for the write and the updateLevelPath call, then
 * undo it with removeHeadAndTailCSV before returning. Every read path applies removeHeadAndTailCSV
 * too, so callers see entities in the same form whichever method returns them.
 */
package org.torraro.plugin.platform.mdm.app.service.impl;

import io.pelnetro.core.domain.Page;
import io.pelnetro.core.exception.CommonException;
import io.pelnetro.mybatis.pagehelper.domain.PageRequest;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;
import org.torraro.core.base.BaseConstants;
import org.torraro.core.convert.CommonConverter;
import org.torraro.mybatis.domian.Condition;
import org.torraro.mybatis.util.Sqls;
import org.torraro.plugin.platform.mdm.api.dto.FinancialCodeDTO;
import org.torraro.plugin.platform.mdm.app.service.FinancialCodeService;
import org.torraro.plugin.platform.mdm.domain.entity.FinancialCode;
import org.torraro.plugin.platform.mdm.domain.repository.FinancialCodeRepository;
import org.torraro.plugin.platform.mdm.infra.constant.PlatformMdmConstants;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 财务代码 应用服务实现
 */
@Service
public class FinancialCodeServiceImpl implements FinancialCodeService {

    @Autowired
    private FinancialCodeRepository financialCodeRepository;

    /**
     * The code is unique in its tenant; an enabled code needs an enabled parent of its tenant.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public FinancialCode insertFinancialCode(FinancialCode financialCode) {
        // Probe with tenant and code only, so a code held by a disabled row still counts;
        // DATA_EXISTS aborts before anything is written.
        FinancialCode sameCode = new FinancialCode();
        sameCode.setTenantId(financialCode.getTenantId());
        sameCode.setCode(financialCode.getCode());
        if (financialCodeRepository.selectCount(sameCode) > 0) {
            throw new CommonException(BaseConstants.ErrorCode.DATA_EXISTS);
        }
        // Checked before the insert, so an unknown parent, a parent of another tenant or a
        // disabled parent of an enabled code leaves no row.
        checkParent(financialCode);
        // Applied only for the insert and the level path update, then undone so the caller gets
        // the entity in the form reads return.
        financialCode.addHeadAndTailCSV();
        financialCodeRepository.insertSelective(financialCode);
        financialCodeRepository.updateLevelPath(financialCode);
        financialCode.removeHeadAndTailCSV();
        return financialCode;
    }

    @Override
    public Page<FinancialCodeDTO> selectFinancialCodeList(FinancialCode financialCode, PageRequest pageRequest) {
        // Page number, size and total are copied into the new Page, while the content is converted
        // to FinancialCodeDTO after each entity has been processed.
        Page<FinancialCode> page = financialCodeRepository.selectFinancialCodeTree(financialCode, pageRequest);
        page.getContent().forEach(FinancialCode::removeHeadAndTailCSV);
        return new Page<>(CommonConverter.listConverter(FinancialCodeDTO.class, page.getContent()),
                page.getNumber(), page.getSize(), page.getTotalElements());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public FinancialCode enableOrDisableFinancialCode(FinancialCode financialCode) {
        // Reads the stored row so the parent check uses the stored parent, not one in the request;
        // only the flag is taken from the request.
        FinancialCode stored = selectOfTenant(financialCode.getCodeId(), financialCode.getTenantId());
        stored.setEnabledFlag(financialCode.getEnabledFlag());
        // With the YES flag the stored parent must be enabled; disabling skips the parent's flag,
        // though the parent must still exist in the tenant.
        checkParent(stored);
        // Writes the request object, not the stored row, so the request's codeId selects the row
        // and only the enabled flag column changes.
        financialCodeRepository.updateOptional(financialCode, FinancialCode.FIELD_ENABLED_FLAG);
        return financialCode;
    }

    /**
     * The code itself and its tenant stay; a new parent moves the level paths of the code and its
     * descendants.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public FinancialCode updateFinancialCode(FinancialCode financialCode) {
        // Only verifies that the row exists in the tenant; the result is discarded and the request
        // itself is written below.
        selectOfTenant(financialCode.getCodeId(), financialCode.getTenantId());
        checkParent(financialCode);
        financialCode.addHeadAndTailCSV();
        financialCodeRepository.updateOptional(financialCode, FinancialCode.FIELD_NAME, FinancialCode.FIELD_TYPE,
                FinancialCode.FIELD_PARENT_ID, FinancialCode.FIELD_ENABLED_FLAG);
        // Runs on every update, whether or not the parent changed, so the stored paths always
        // follow the parent just written.
        financialCodeRepository.updateLevelPath(financialCode);
        financialCode.removeHeadAndTailCSV();
        return financialCode;
    }

    @Override
    public List<FinancialCode> listFinancialCodeById(Long organizationId, List<Long> financialCodeIdList) {
        if (CollectionUtils.isEmpty(financialCodeIdList)) {
            return Collections.emptyList();
        }
        // The tenant filter also applies to listed ids, so ids of another tenant are dropped from
        // the result.
        return list(Sqls.custom().andEqualTo(FinancialCode.FIELD_TENANT_ID, organizationId)
                .andIn(FinancialCode.FIELD_CODE_ID, financialCodeIdList));
    }

    @Override
    public List<FinancialCode> listFinancialCodeByCodes(Long organizationId, List<String> financialCodeList) {
        if (CollectionUtils.isEmpty(financialCodeList)) {
            return Collections.emptyList();
        }
        return list(Sqls.custom().andEqualTo(FinancialCode.FIELD_TENANT_ID, organizationId)
                .andIn(FinancialCode.FIELD_CODE, financialCodeList));
    }

    @Override
    public List<FinancialCode> listFinancialCode(FinancialCode financialCode) {
        List<FinancialCode> financialCodes = financialCodeRepository.listFinancialCode(financialCode);
        financialCodes.forEach(FinancialCode::removeHeadAndTailCSV);
        return financialCodes;
    }

    private List<FinancialCode> list(Sqls sqls) {
        // Shared by the id and code lookups: rows are sorted by code ascending and processed in
        // place before they are returned.
        List<FinancialCode> financialCodes = financialCodeRepository.selectByCondition(
                Condition.builder(FinancialCode.class).where(sqls).orderByAsc(FinancialCode.FIELD_CODE).build());
        financialCodes.forEach(FinancialCode::removeHeadAndTailCSV);
        return financialCodes;
    }

    /**
     * The stored code of the given id, which must belong to the given tenant.
     */
    private FinancialCode selectOfTenant(Long codeId, Long tenantId) {
        FinancialCode stored = financialCodeRepository.selectByPrimaryKey(codeId);
        // A missing id and an id of another tenant both fail with DATA_NOT_EXISTS, so the caller
        // can't tell them apart.
        if (stored == null || !Objects.equals(stored.getTenantId(), tenantId)) {
            throw new CommonException(BaseConstants.ErrorCode.DATA_NOT_EXISTS);
        }
        return stored;
    }

    /**
     * The parent must be a code of the same tenant, enabled when the code itself is enabled.
     */
    private void checkParent(FinancialCode financialCode) {
        // A root code passes whatever its flag.
        if (financialCode.getParentId() == null) {
            return;
        }
        FinancialCode parent = selectOfTenant(financialCode.getParentId(), financialCode.getTenantId());
        // Flags are compared with equals, so a null flag counts as not enabled: an enabled child
        // under a parent with a null or other flag fails, and a child without the YES flag passes
        // under any existing parent.
        if (BaseConstants.Flag.YES.equals(financialCode.getEnabledFlag())
                && !BaseConstants.Flag.YES.equals(parent.getEnabledFlag())) {
            throw new CommonException(PlatformMdmConstants.ErrorCode.ERROR_EXISTS_PARENT_FINANCE_CODE_DISABLE);
        }
    }
}
