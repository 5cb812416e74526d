package org.torraro.plugin.platform.org.domain.repository;

import io.pelnetro.core.domain.Page;
import io.pelnetro.mybatis.pagehelper.domain.PageRequest;

import java.util.List;
import java.util.Set;

import org.torraro.mybatis.base.BaseRepository;
import org.torraro.plugin.platform.org.domain.entity.PurchaseOrganization;

/**
 * 采购公司表 资源库
 *
 */
public interface PurchaseOrganizationRepository extends BaseRepository<PurchaseOrganization> {
    /**
     * 采购公司查询
     *
     * @param pageRequest
     * @param purchaseOrganization
     * @return
     */
    Page<PurchaseOrganization> listPurchaseOrg(PageRequest pageRequest, PurchaseOrganization purchaseOrganization);

    /**
     * 判断主键是否存在
     *
     * @param ids
     * @param sourceCode
     * @return
     */
    Set<Long> selectByPrimaryKeyListCount(List<Long> ids, String sourceCode);
}
