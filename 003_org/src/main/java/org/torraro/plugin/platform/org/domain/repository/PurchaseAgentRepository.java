package org.torraro.plugin.platform.org.domain.repository;

import io.pelnetro.core.domain.Page;
import io.pelnetro.mybatis.pagehelper.domain.PageRequest;

import java.util.List;
import java.util.Set;

import org.torraro.mybatis.base.BaseRepository;
import org.torraro.plugin.platform.org.domain.entity.PurchaseAgent;

/**
 * 采购代理表 资源库
 *
 */
public interface PurchaseAgentRepository extends BaseRepository<PurchaseAgent> {
    /**
     * 采购代理查询
     *
     * @param pageRequest
     * @param purchaseAgent
     * @return
     */
    Page<PurchaseAgent> listPurchaseAgent(PageRequest pageRequest, PurchaseAgent purchaseAgent);

    /**
     * 判断主键是否存在
     *
     * @param ids
     * @param tableName
     * @return
     */
    Set<Long> selectByPrimaryKeyListCount(List<Long> ids, String tableName);

}
