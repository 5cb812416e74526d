package org.torraro.plugin.platform.org.domain.repository;

import io.pelnetro.core.domain.Page;
import io.pelnetro.mybatis.pagehelper.domain.PageRequest;

import java.util.List;

import org.torraro.mybatis.base.BaseRepository;
import org.torraro.plugin.platform.org.domain.entity.PurchaseAgentUser;

/**
 * 采购员与用户关系表 资源库
 *
 */
public interface PurchaseAgentUserRepository extends BaseRepository<PurchaseAgentUser> {
    /**
     * 分页查询采购员关联的用户列表查询
     *
     * @param purchaseAgentId   采购员id
     * @param pageRequest  分页参数
     * @return
     */
    Page<PurchaseAgentUser> selectAssignedUsers(Long purchaseAgentId, PageRequest pageRequest);

    /**
     * 查询采购员关联的用户
     * @param purchaseAgentId
     * @return
     * */
    List<PurchaseAgentUser> getAssignUsers(Long purchaseAgentId);
}
