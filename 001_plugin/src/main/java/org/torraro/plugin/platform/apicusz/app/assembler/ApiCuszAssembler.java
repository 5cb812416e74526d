/*
 * Builds an ApiCuszDTO for a customization by merging its current content record, the
 * customization entity and its tenant set into one DTO. The entity is copied after the content, so
 * entity values override content values wherever property names match.
 */
package org.torraro.plugin.platform.apicusz.app.assembler;

import java.util.Objects;
import java.util.Set;

import org.torraro.plugin.platform.apicusz.api.dto.ApiCuszDTO;
import org.torraro.plugin.platform.apicusz.api.dto.ApiCuszTenantDTO;
import org.torraro.plugin.platform.apicusz.domain.entity.ApiCusz;
import org.torraro.plugin.platform.apicusz.domain.entity.ApiCuszContent;
import org.torraro.plugin.platform.apicusz.infra.util.AuditDomainUtils;
import org.springframework.beans.BeanUtils;

/**
 * ApiCuszAssembler
 */
public class ApiCuszAssembler {

    /**
     * Returns null only when the entity is null. The content argument goes straight into a Spring
     * property copy, which does not accept a null source.
     */
    public static ApiCuszDTO e2d(ApiCusz apiCusz, ApiCuszContent apiCuszContent, Set<ApiCuszTenantDTO> apiCuszTenants) {
        if (Objects.isNull(apiCusz)) {
            return null;
        }
        ApiCuszDTO apiCuszDTO = new ApiCuszDTO();
        BeanUtils.copyProperties(apiCuszContent, apiCuszDTO);
        BeanUtils.copyProperties(apiCusz, apiCuszDTO);
        apiCuszDTO.setApplyTenants(apiCuszTenants);
        // Runs after both copies and the tenant set are in place, so it acts on the finished DTO.
        AuditDomainUtils.clearWho(apiCuszDTO);
        return apiCuszDTO;
    }
}
