/*
 * Manages customized APIs across four repositories: the header record, its versioned content, the
 * tenants it applies to, and a log of apply and cancel attempts. Create and update write header,
 * content and tenant links in one transaction, and update is refused while the stored status is
 * APPLIED. Apply and cancelApply call the remote service with the service name and customize code,
 * store a log for every non-null result, and only on success change the stored status and add or
 * remove the cache entry. Update and rollback both add a new content version first and then clear
 * the flag on the previously current one.
 */
package org.torraro.plugin.platform.apicusz.domain.service.impl;

import io.pelnetro.core.exception.CommonException;

import java.util.Collection;
import java.util.Collections;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

import org.apache.commons.collections4.CollectionUtils;
import org.torraro.plugin.platform.apicusz.domain.entity.ApiCusz;
import org.torraro.plugin.platform.apicusz.domain.entity.ApiCuszContent;
import org.torraro.plugin.platform.apicusz.domain.entity.ApiCuszLog;
import org.torraro.plugin.platform.apicusz.domain.entity.ApiCuszTenant;
import org.torraro.plugin.platform.apicusz.domain.repository.ApiCuszContentRepository;
import org.torraro.plugin.platform.apicusz.domain.repository.ApiCuszLogRepository;
import org.torraro.plugin.platform.apicusz.domain.repository.ApiCuszRepository;
import org.torraro.plugin.platform.apicusz.domain.repository.ApiCuszTenantRepository;
import org.torraro.plugin.platform.apicusz.domain.service.ApiCuszDomainService;
import org.torraro.plugin.platform.apicusz.infra.remote.api.ApiCuszRemoteService;
import org.torraro.plugin.platform.apicusz.infra.remote.vo.ApiCustomizeResult;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ApiCuszDomainServiceImpl implements ApiCuszDomainService {

    private final ApiCuszRepository apiCuszRepository;
    private final ApiCuszContentRepository apiCuszContentRepository;
    private final ApiCuszTenantRepository apiCuszTenantRepository;
    private final ApiCuszLogRepository apiCuszLogRepository;
    private final ApiCuszRemoteService apiCuszRemoteService;

    /**
     * Every collaborator comes in through this constructor and is kept in a final field; the
     * service holds no other state.
     */
    @Autowired
    public ApiCuszDomainServiceImpl(ApiCuszRepository apiCuszRepository,
                                    ApiCuszContentRepository apiCuszContentRepository,
                                    ApiCuszTenantRepository apiCuszTenantRepository,
                                    ApiCuszLogRepository apiCuszLogRepository,
                                    ApiCuszRemoteService apiCuszRemoteService) {
        this.apiCuszRepository = apiCuszRepository;
        this.apiCuszContentRepository = apiCuszContentRepository;
        this.apiCuszTenantRepository = apiCuszTenantRepository;
        this.apiCuszLogRepository = apiCuszLogRepository;
        this.apiCuszRemoteService = apiCuszRemoteService;
    }

    /**
     * Any exception, including the CommonException checks below, rolls back every insert made in
     * this call.
     */
    @Override
    @Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRED)
    public ApiCusz create(Long tenantId, ApiCusz apiCusz, ApiCuszContent apiCuszContent, Set<ApiCuszTenant> apiCuszTenants) {
        if (Objects.isNull(tenantId)) {
            throw new CommonException("hpfm.error.api_cusz.create.tenant_id_required");
        }
        if (Objects.isNull(apiCuszContent)) {
            throw new CommonException("hpfm.error.api_cusz.create.content_required");
        }
        // The object returned by initCreate replaces the argument, so it is this instance that is
        // inserted and returned.
        apiCusz = apiCusz.initCreate(tenantId);

        apiCuszRepository.insertSelective(apiCusz);
        // Read only after the insert, because content and tenant rows are linked through this id.
        Long customizeId = apiCusz.getCustomizeId();

        apiCuszContentRepository.create(tenantId, customizeId, apiCuszContent);

        // A null or empty set skips the tenant step; null elements are dropped and each remaining
        // tenant gets the owner tenant and new customizeId.
        if (CollectionUtils.isNotEmpty(apiCuszTenants)) {
            apiCuszTenantRepository.batchInsertSelective(
                    apiCuszTenants.stream().filter(Objects::nonNull)
                            .map(apiCuszTenant -> apiCuszTenant.initCreate(tenantId, customizeId))
                            .collect(Collectors.toList())
            );
        }
        return apiCusz;
    }

    @Override
    @Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRED)
    public ApiCusz update(Long customizeId, ApiCusz apiCusz, ApiCuszContent apiCuszContent, Set<Long> applyTenantIds) {

        // 1.校验自定义API数据
        if (Objects.isNull(customizeId)) {
            throw new CommonException("hpfm.error.api_cusz.update.customize_id_required");
        }
        if (Objects.isNull(apiCuszContent)) {
            throw new CommonException("hpfm.error.api_cusz.update.content_required", customizeId);
        }

        ApiCusz dbApiCusz = apiCuszRepository.selectByPrimaryKey(customizeId);
        if (Objects.isNull(dbApiCusz)) {
            throw new CommonException("hpfm.error.api_cusz.not_exists_id", customizeId);
        }

        // Comparing from the literal side avoids a null status failing; an applied API must be
        // cancelled before it can be edited.
        if ("APPLIED".equals(dbApiCusz.getCustomizeStatus())) {
            throw new CommonException("hpfm.error.api_cusz.applied_not_update", dbApiCusz.getCustomizeCode());
        }

        // 2.处理生效租户
        this.handleUpdateTenant(dbApiCusz, applyTenantIds);

        // 3.处理自定义代码
        this.handleUpdateContent(dbApiCusz, apiCuszContent);

        // 4.更新信息
        apiCusz.setCustomizeId(dbApiCusz.getCustomizeId());
        // The caller's id and version number are overwritten with those of the stored row, so the
        // selective update targets the row just read.
        apiCusz.setObjectVersionNumber(dbApiCusz.getObjectVersionNumber());
        apiCuszRepository.updateByPrimaryKeySelective(apiCusz);

        // Re-read so the result reflects the stored row, including fields the selective update
        // left untouched.
        return apiCuszRepository.selectByPrimaryKey(dbApiCusz.getCustomizeId());
    }

    @Override
    @Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRED)
    public ApiCuszLog apply(Long customizeId) {

        // 1.校验自定义API数据
        ApiCusz apiCusz = apiCuszRepository.selectByPrimaryKey(customizeId);
        if (Objects.isNull(apiCusz)) {
            throw new CommonException("hpfm.error.api_cusz.not_exists_id", customizeId);
        }

        // Applying twice is rejected; cancel has the opposite guard in doCancelApply.
        if (apiCusz.isApplied()) {
            throw new CommonException("hpfm.error.api_cusz.apply.fail_applied", apiCusz.getCustomizeCode());
        }

        // 2.通知应用自定义API
        ApiCustomizeResult apiCustomizeResult = apiCuszRemoteService.customizeApi(apiCusz.getServiceName(), apiCusz.getCustomizeCode());
        if (Objects.isNull(apiCustomizeResult)) {
            throw new CommonException("hpfm.error.api_cusz.apply.apply_result_empty", apiCusz.getCustomizeCode());
        }

        // 3.创建自定义API日志
        ApiCuszLog apiCuszLog = apiCustomizeResult.toApiCuszLog(apiCusz, true);
        // The log is stored even when the remote result reports failure, so failed attempts are
        // recorded; the flag passed is true here and false on cancel.
        apiCuszLogRepository.insertSelective(apiCuszLog);

        // 4.更新自定义API状态
        if (apiCustomizeResult.isSuccess()) {
            // On failure no exception is thrown: status stays unchanged, the log is committed and
            // returned for the caller to inspect.
            apiCusz.applied();
            // Only the status column is written.
            apiCuszRepository.updateOptional(apiCusz, ApiCusz.FIELD_CUSTOMIZE_STATUS);

            // 缓存API
            apiCuszRepository.cacheApply(apiCusz.getCustomizeCode());
        }

        return apiCuszLog;
    }

    @Override
    @Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRED)
    public ApiCuszLog cancelApply(Long customizeId) {
        // 1.校验自定义API数据
        ApiCusz apiCusz = apiCuszRepository.selectByPrimaryKey(customizeId);
        if (Objects.isNull(apiCusz)) {
            throw new CommonException("hpfm.error.api_cusz.not_exists_id", customizeId);
        }

        // Lookup happens here; the state check, remote call and logging live in doCancelApply.
        return doCancelApply(apiCusz);
    }

    @Override
    @Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRED)
    public ApiCusz rollback(Long customizeContentId) {

        // 1.校验自定义代码数据
        ApiCuszContent apiCuszContent = apiCuszContentRepository.selectByPrimaryKey(customizeContentId);
        if (Objects.isNull(apiCuszContent)) {
            throw new CommonException("hpfm.error.api_cusz_content.not_exists_id", customizeContentId);
        }

        // 2.校验自定义API数据
        ApiCusz apiCusz = apiCuszRepository.selectByPrimaryKey(apiCuszContent.getCustomizeId());
        if (Objects.isNull(apiCusz)) {
            throw new CommonException("hpfm.error.api_cusz.not_exists_id", apiCuszContent.getCustomizeId());
        }

        // Like update, rollback is refused while the API is applied.
        if (apiCusz.isApplied()) {
            throw new CommonException("hpfm.error.api_cusz.rollback.fail_applied", apiCusz.getCustomizeCode());
        }

        // 3.更新当前版本
        if (apiCuszContent.getCurrentVersionFlag()) {
            // Choosing the version that is already current changes nothing and returns null, so
            // callers must handle a null result.
            return null;
        }

        // The old row is not revived. Its content is saved again as a new version, and the version
        // that was current before it (read first) loses its flag.
        ApiCuszContent currentContent = apiCuszContentRepository.selectCurrentVersion(apiCusz.getCustomizeId());
        // The new version is owned by the API's tenant, not by the tenant stored on the old
        // content row.
        apiCuszContentRepository.create(apiCusz.getTenantId(), apiCusz.getCustomizeId(), apiCuszContent);
        currentContent.setCurrentVersionFlag(false);
        apiCuszContentRepository.updateOptional(currentContent, ApiCuszContent.FIELD_CURRENT_VERSION_FLAG);

        return apiCusz;

    }

    /**
     * Synchronises the stored tenant links with the requested set by adding and removing only the
     * difference.
     */
    private void handleUpdateTenant(@Nonnull ApiCusz apiCusz, Set<Long> applyTenantIds) {
        Long customizeId = apiCusz.getCustomizeId();

        // A null set is treated as empty, which means every existing link falls into needRemoved.
        applyTenantIds = Optional.ofNullable(applyTenantIds).orElse(Collections.emptySet());

        Set<Long> dbApplyTenantIds = apiCuszTenantRepository.findTenantIdsByCuszId(customizeId);

        // Both calls return new collections and leave their inputs unchanged. Example: stored
        // {1,2,3} and requested {2,4} give needRemoved {1,3} and needAdded {4}; tenant 2 is
        // untouched.
        Collection<Long> needRemoved = CollectionUtils.removeAll(dbApplyTenantIds, applyTenantIds);
        Collection<Long> needAdded = CollectionUtils.removeAll(applyTenantIds, dbApplyTenantIds);

        apiCuszTenantRepository.removeByCustomizeId(customizeId, needRemoved);
        // New links are owned by the API's own tenant.
        apiCuszTenantRepository.addTenantIds(apiCusz.getTenantId(), customizeId, needAdded);
    }

    /**
     * Adds a content version only when the submitted content differs from the current one.
     */
    private void handleUpdateContent(@Nonnull ApiCusz apiCusz, @Nonnull ApiCuszContent apiCuszContent) {
        ApiCuszContent dbApiCuszContent = apiCuszContentRepository.selectCurrentVersion(apiCusz.getCustomizeId());
        // Every existing API is expected to have a current version; without one the update fails
        // and the transaction rolls back.
        if (Objects.isNull(dbApiCuszContent)) {
            throw new CommonException("hpfm.error.api_cusz_content.not_exists_id", apiCusz.getCustomizeId());
        }

        // Matching type and text mean nothing changed, so no new version is created and the
        // version history does not grow on repeated saves.
        if (dbApiCuszContent.getContentType().equals(apiCuszContent.getContentType())
                && dbApiCuszContent.getCustomizeContent().equals(apiCuszContent.getCustomizeContent())) {
            return;
        }

        // The new version is created before the old flag is cleared, the same order rollback uses.
        apiCuszContentRepository.create(apiCusz.getTenantId(), apiCusz.getCustomizeId(), apiCuszContent);
        dbApiCuszContent.setCurrentVersionFlag(false);
        apiCuszContentRepository.updateOptional(dbApiCuszContent, ApiCuszContent.FIELD_CURRENT_VERSION_FLAG);
    }

    /**
     * Shared cancel path: rejects an unapplied API, calls the remote service, logs the result and
     * updates status and cache only on success.
     */
    private ApiCuszLog doCancelApply(@Nonnull ApiCusz apiCusz) {
        if (apiCusz.isUnApplied()) {
            throw new CommonException("hpfm.error.api_cusz.cancel_apply.fail_un_applied", apiCusz.getCustomizeCode());
        }

        // 2.通知取消应用自定义API
        ApiCustomizeResult apiCustomizeResult = apiCuszRemoteService.cancelCustomizeApi(apiCusz.getServiceName(), apiCusz.getCustomizeCode());
        // A null remote result aborts with an exception, so no log is written and the transaction
        // rolls back.
        if (Objects.isNull(apiCustomizeResult)) {
            throw new CommonException("hpfm.error.api_cusz.cancel_apply.apply_result_empty", apiCusz.getCustomizeCode());
        }

        // 3.创建自定义API日志
        ApiCuszLog apiCuszLog = apiCustomizeResult.toApiCuszLog(apiCusz, false);
        apiCuszLogRepository.insertSelective(apiCuszLog);

        // 4.更新自定义API状态
        if (apiCustomizeResult.isSuccess()) {
            // As in apply, a failed result leaves status and cache as they were while its log is
            // still kept.
            apiCusz.unApplied();
            apiCuszRepository.updateOptional(apiCusz, ApiCusz.FIELD_CUSTOMIZE_STATUS);

            // 移除API缓存
            apiCuszRepository.removeCacheApply(apiCusz.getCustomizeCode());
        }

        return apiCuszLog;
    }
}
