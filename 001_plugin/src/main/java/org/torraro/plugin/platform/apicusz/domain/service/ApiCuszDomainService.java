package org.torraro.plugin.platform.apicusz.domain.service;

import java.util.Set;

import org.torraro.plugin.platform.apicusz.domain.entity.ApiCusz;
import org.torraro.plugin.platform.apicusz.domain.entity.ApiCuszContent;
import org.torraro.plugin.platform.apicusz.domain.entity.ApiCuszLog;
import org.torraro.plugin.platform.apicusz.domain.entity.ApiCuszTenant;

/**
 * Lifecycle of a customized API. Create and update edit the stored definition, its content
 * versions and its effective tenants. Apply and cancelApply return a log of the remote attempt.
 * Rollback makes an earlier content version current again.
 */
public interface ApiCuszDomainService {

    /**
     * 创建自定义API
     *
     * @param tenantId 租户ID
     * @param apiCusz  自定义API
     * @param apiCuszContent 自定义API内容
     * @param apiCuszTenants 生效租户
     * @return 自定义API
     */
    ApiCusz create(Long tenantId,
                   ApiCusz apiCusz,
                   ApiCuszContent apiCuszContent,
                   Set<ApiCuszTenant> apiCuszTenants);

    /**
     * 更新自定义API
     *
     * @param customizeId 自定义APIID
     * @param apiCusz     自定义API
     * @param apiCuszContent 自定义API内容
     * @param applyTenantIds 生效租户ID
     * @return 自定义API
     */
    ApiCusz update(Long customizeId,
                   ApiCusz apiCusz,
                   ApiCuszContent apiCuszContent,
                   Set<Long> applyTenantIds);

    /**
     * 应用自定义API
     *
     * @param customizeId 自定义APIID
     * @return 应用结果
     */
    ApiCuszLog apply(Long customizeId);

    /**
     * 取消应用自定义API
     *
     * @param customizeId 自定义APIID
     * @return 取消应用结果
     */
    ApiCuszLog cancelApply(Long customizeId);

    /**
     * 回滚自定义API
     *
     * @param customizeContentId 自定义API内容ID
     * @return 回滚API
     */
    ApiCusz rollback(Long customizeContentId);
}
