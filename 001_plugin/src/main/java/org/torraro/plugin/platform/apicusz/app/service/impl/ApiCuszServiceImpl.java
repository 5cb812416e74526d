/*
 * Application service for customizations. It checks script content against configured blacklists
 * and delegates create, update, apply, cancel and rollback to ApiCuszDomainService, then refreshes
 * the repository cache for the affected customization code. Results become DTOs through toDto,
 * which loads the current content version and the tenant set and merges them with
 * ApiCuszAssembler. Create and update follow the same order: content check, then the domain write,
 * then the cache call, then the DTO build.
 */
package org.torraro.plugin.platform.apicusz.app.service.impl;

import io.pelnetro.core.domain.Page;
import io.pelnetro.core.exception.CommonException;
import io.pelnetro.mybatis.pagehelper.PageHelper;
import io.pelnetro.mybatis.pagehelper.domain.PageRequest;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.torraro.core.util.Regexs;
import org.torraro.mybatis.domian.Condition;
import org.torraro.mybatis.util.Sqls;
import org.torraro.plugin.platform.apicusz.api.dto.ApiCuszCreateDTO;
import org.torraro.plugin.platform.apicusz.api.dto.ApiCuszDTO;
import org.torraro.plugin.platform.apicusz.api.dto.ApiCuszQueryDTO;
import org.torraro.plugin.platform.apicusz.api.dto.ApiCuszUpdateDTO;
import org.torraro.plugin.platform.apicusz.app.assembler.ApiCuszAssembler;
import org.torraro.plugin.platform.apicusz.app.service.ApiCuszService;
import org.torraro.plugin.platform.apicusz.domain.entity.ApiCusz;
import org.torraro.plugin.platform.apicusz.domain.entity.ApiCuszLog;
import org.torraro.plugin.platform.apicusz.domain.repository.ApiCuszContentRepository;
import org.torraro.plugin.platform.apicusz.domain.repository.ApiCuszRepository;
import org.torraro.plugin.platform.apicusz.domain.repository.ApiCuszTenantRepository;
import org.torraro.plugin.platform.apicusz.domain.service.ApiCuszDomainService;
import org.torraro.plugin.platform.apicusz.infra.properties.ApiCuszBlacklistProperties;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * ApiCuszServiceImpl
 */
@Service
public class ApiCuszServiceImpl implements ApiCuszService {

    private static final Logger LOGGER = LoggerFactory.getLogger(ApiCuszServiceImpl.class);

    private final ApiCuszRepository apiCuszRepository;
    private final ApiCuszContentRepository apiCuszContentRepository;
    private final ApiCuszTenantRepository apiCuszTenantRepository;
    private final ApiCuszDomainService apiCuszDomainService;
    private final ApiCuszBlacklistProperties apiCuszBlacklistProperties;

    @Autowired
    public ApiCuszServiceImpl(ApiCuszRepository apiCuszRepository,
                              ApiCuszContentRepository apiCuszContentRepository,
                              ApiCuszTenantRepository apiCuszTenantRepository,
                              ApiCuszDomainService apiCuszDomainService,
                              ApiCuszBlacklistProperties apiCuszBlacklistProperties) {
        this.apiCuszRepository = apiCuszRepository;
        this.apiCuszContentRepository = apiCuszContentRepository;
        this.apiCuszTenantRepository = apiCuszTenantRepository;
        this.apiCuszDomainService = apiCuszDomainService;
        this.apiCuszBlacklistProperties = apiCuszBlacklistProperties;
    }

    @Override
    public Page<ApiCusz> page(ApiCuszQueryDTO queryDTO, PageRequest pageRequest) {
        // PageHelper.doPage applies paging to the repository list query, filtered by the query
        // DTO.
        return PageHelper.doPage(pageRequest, () -> apiCuszRepository.list(queryDTO));
    }

    @Override
    public ApiCuszDTO detail(Long customizeId) {
        ApiCusz apiCusz = apiCuszRepository.selectByPrimaryKey(customizeId);
        // ApiCuszAssembler.e2d returns null for a missing entity, but detail instead raises an
        // unknown id as an error carrying that id.
        if (Objects.isNull(apiCusz)) {
            throw new CommonException("hpfm.error.api_cusz.not_exists_id", customizeId);
        }
        return toDto(apiCusz);
    }

    @Override
    public ApiCuszDTO create(Long tenantId, ApiCuszCreateDTO createDTO) {
        if (Objects.isNull(createDTO)) {
            throw new CommonException("hpfm.error.api_cusz.create.dto_is_empty");
        }
        // Only the JAVA and GROOVY content types are checked, each against its own blacklist;
        // content of any other type passes without a check.
        if ("JAVA".equals(createDTO.getContentType())) {
            checkJava(createDTO.getCustomizeContent());
        } else if ("GROOVY".equals(createDTO.getContentType())) {
            checkGroovy(createDTO.getCustomizeContent());
        }
        // The domain service receives the entity, content and tenant records built by the create
        // DTO. The returned entity supplies both the code to cache and the id used by toDto.
        ApiCusz apiCusz = apiCuszDomainService.create(tenantId, createDTO.initApiCusz(), createDTO.initApiCuszContent(), createDTO.initApiCuszTenants());
        apiCuszRepository.cache(apiCusz.getCustomizeCode());
        return toDto(apiCusz);
    }

    /**
     * 检查 Java 代码中的非法字符
     *
     * @param content Java代码
     */
    private void checkJava(String content) {
        check(content, apiCuszBlacklistProperties.getBlacklist().getJava());
    }

    /**
     * 检查 Groovy 代码中的非法字符
     *
     * @param content Groovy代码
     */
    private void checkGroovy(String content) {
        check(content, apiCuszBlacklistProperties.getBlacklist().getGroovy());
    }

    /**
     * 检查代码中的非法字符, 可使用正则做匹配
     *
     * @param content 脚本内容
     * @param list    非法字符列表
     */
    private void check(String content, List<String> list) {
        // An empty or absent blacklist accepts any content.
        if (CollectionUtils.isEmpty(list)) {
            LOGGER.debug("No blacklist found.");
            return;
        }
        // Each entry is tried twice, first as a literal substring and then as a regular
        // expression. A pattern entry rejects content with any match and reports the matched texts
        // joined by commas.
        for (String item : list) {
            if (content.contains(item)) {
                throw new CommonException("hpfm.error.illegal_script", item);
            }

            Set<String> set = Regexs.matchString(item, content);
            if (CollectionUtils.isNotEmpty(set)) {
                throw new CommonException("hpfm.error.illegal_script", StringUtils.join(set, ","));
            }
        }
    }

    @Override
    public ApiCuszDTO update(Long customizeId, ApiCuszUpdateDTO updateDTO) {
        // A missing id or DTO returns null rather than raising an error, unlike create.
        if (Objects.isNull(customizeId) || Objects.isNull(updateDTO)) {
            return null;
        }
        if ("JAVA".equals(updateDTO.getContentType())) {
            checkJava(updateDTO.getCustomizeContent());
        } else if ("GROOVY".equals(updateDTO.getContentType())) {
            checkGroovy(updateDTO.getCustomizeContent());
        }
        // Tenants are passed as the DTO's set of tenant ids, not as initialized tenant records as
        // in create.
        ApiCusz apiCusz = apiCuszDomainService.update(customizeId, updateDTO.initApiCusz(), updateDTO.initApiCuszContent(), updateDTO.getApplyTenantIds());
        apiCuszRepository.cache(apiCusz.getCustomizeCode());
        return toDto(apiCusz);
    }

    @Override
    public List<ApiCuszLog> apply(Set<Long> customizeIds) {
        // An empty or null id set returns an empty list without calling the domain service.
        if (CollectionUtils.isEmpty(customizeIds)) {
            return Collections.emptyList();
        }
        // Produces one log entry per id, in the set's iteration order, with each id applied in
        // turn by the domain service.
        return customizeIds.stream().map(apiCuszDomainService::apply).collect(Collectors.toList());
    }

    @Override
    public List<ApiCuszLog> cancelApply(Set<Long> customizeIds) {
        if (CollectionUtils.isEmpty(customizeIds)) {
            return Collections.emptyList();
        }
        // Same shape as apply, calling cancelApply for each id.
        return customizeIds.stream().map(apiCuszDomainService::cancelApply).collect(Collectors.toList());
    }

    @Override
    public void rollback(Long customizeContentId) {
        // The cache is refreshed only when the domain rollback returns an entity; a null result
        // skips it.
        ApiCusz apiCusz = apiCuszDomainService.rollback(customizeContentId);
        if (Objects.nonNull(apiCusz)) {
            apiCuszRepository.cache(apiCusz.getCustomizeCode());
        }
    }

    @Override
    public Boolean validateCustomizeCode(String customizeCode) {
        // True only when no customization row has this code; a count of 1 or more gives false.
        return 0 == apiCuszRepository.selectCountByCondition(Condition.builder(ApiCusz.class)
                .where(Sqls.custom().andEqualTo(ApiCusz.FIELD_CUSTOMIZE_CODE, customizeCode)).build());
    }

    /**
     * Looks up the current content version and the tenants by the customization id and merges them
     * with the entity into the DTO.
     */
    private ApiCuszDTO toDto(@Nonnull ApiCusz apiCusz) {
        return ApiCuszAssembler.e2d(apiCusz, apiCuszContentRepository.selectCurrentVersion(apiCusz.getCustomizeId()),
                apiCuszTenantRepository.findTenantsByCuszId(apiCusz.getCustomizeId()));
    }

}
