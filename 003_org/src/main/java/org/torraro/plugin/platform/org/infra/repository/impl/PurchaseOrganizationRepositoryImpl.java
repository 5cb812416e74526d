/*
 * Repository for purchase organizations that passes two queries through PurchaseOrganizationMapper
 * and inherits the rest from BaseRepositoryImpl. One query returns a page, and the other finds
 * which of the given ids have a given source code.
 */
package org.torraro.plugin.platform.org.infra.repository.impl;

import io.pelnetro.core.domain.Page;
import io.pelnetro.mybatis.pagehelper.PageHelper;
import io.pelnetro.mybatis.pagehelper.domain.PageRequest;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;
import org.torraro.mybatis.base.impl.BaseRepositoryImpl;
import org.torraro.plugin.platform.org.domain.entity.PurchaseOrganization;
import org.torraro.plugin.platform.org.domain.repository.PurchaseOrganizationRepository;
import org.torraro.plugin.platform.org.infra.mapper.PurchaseOrganizationMapper;

/**
 * 采购组织 资源库实现
 *
 */
@Component
public class PurchaseOrganizationRepositoryImpl extends BaseRepositoryImpl<PurchaseOrganization> implements PurchaseOrganizationRepository {

    private final PurchaseOrganizationMapper purchaseOrganizationMapper;

    public PurchaseOrganizationRepositoryImpl(PurchaseOrganizationMapper purchaseOrganizationMapper) {
        this.purchaseOrganizationMapper = purchaseOrganizationMapper;
    }

    @Override
    public Page<PurchaseOrganization> listPurchaseOrg(PageRequest pageRequest, PurchaseOrganization purchaseOrganization) {
        // doPageAndSort applies the page and sort from pageRequest to the single mapper query run
        // inside the lambda.
        return PageHelper.doPageAndSort(pageRequest, () -> purchaseOrganizationMapper.listPurchaseOrg(purchaseOrganization));
    }

    @Override
    public Set<Long> selectByPrimaryKeyListCount(List<Long> ids, String sourceCode) {
        // Spring's isEmpty is true for both null and an empty list, so an empty set comes back and
        // the mapper is never called with no ids.
        if (CollectionUtils.isEmpty(ids)) {
            return Collections.emptySet();
        }
        // Copying into a HashSet drops any id the mapper returns twice.
        return new HashSet<>(purchaseOrganizationMapper.selectIdsBySource(ids, sourceCode));
    }
}
