/*
 * FinancialCode data-access contract adding tree paging, level-path updates and plain list queries
 * to BaseRepository's operations.
 */
package org.torraro.plugin.platform.mdm.domain.repository;

import io.pelnetro.core.domain.Page;
import io.pelnetro.mybatis.pagehelper.domain.PageRequest;

import java.util.List;

import org.torraro.mybatis.base.BaseRepository;
import org.torraro.plugin.platform.mdm.domain.entity.FinancialCode;

/**
 * (FinancialCode)资源库
 */
public interface FinancialCodeRepository extends BaseRepository<FinancialCode> {

    /**
     * 获取树形财务代码
     * @param pageRequest
     * @return
     */
    Page<FinancialCode> selectFinancialCodeTree(FinancialCode financialCode, PageRequest pageRequest);

    /**
     * 更新各个节点的层级路径
     * @param financialCode
     * @return
     */
    FinancialCode updateLevelPath(FinancialCode financialCode);

    /**
     * Unpaged counterpart to selectFinancialCodeTree: takes the same filter type but no
     * PageRequest and returns a plain List.
     */
    List<FinancialCode> listFinancialCode(FinancialCode financialCode);
}
