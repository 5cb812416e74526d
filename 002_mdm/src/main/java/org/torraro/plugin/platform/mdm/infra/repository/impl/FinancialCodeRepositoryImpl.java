/*
 * Stores financial codes as a tree in which each row keeps a level path of ids from the root down
 * to itself. The paged and condition lists hand off to FinancialCodeMapper. updateLevelPath
 * recomputes one code's path from its parent's stored path, then rewrites the paths of the rows
 * the mapper returns as its children. The new path is built from the parent's stored path, so the
 * parent's path must already be right before a child's path is recomputed.
 */
package org.torraro.plugin.platform.mdm.infra.repository.impl;

import io.pelnetro.core.domain.Page;
import io.pelnetro.mybatis.pagehelper.PageHelper;
import io.pelnetro.mybatis.pagehelper.domain.PageRequest;

import java.util.List;

import org.torraro.mybatis.base.impl.BaseRepositoryImpl;
import org.torraro.plugin.platform.mdm.domain.entity.FinancialCode;
import org.torraro.plugin.platform.mdm.domain.repository.FinancialCodeRepository;
import org.torraro.plugin.platform.mdm.infra.mapper.FinancialCodeMapper;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 财务代码 资源库实现
 */
@Component
public class FinancialCodeRepositoryImpl extends BaseRepositoryImpl<FinancialCode> implements FinancialCodeRepository {

    /**
     * The level path is the ids from the root down to the code itself, joined by this separator.
     */
    private static final String LEVEL_PATH_SEPARATOR = "|";

    @Autowired
    private FinancialCodeMapper financialCodeMapper;

    @Override
    public Page<FinancialCode> selectFinancialCodeTree(FinancialCode financialCode, PageRequest pageRequest) {
        return PageHelper.doPageAndSort(pageRequest, () -> financialCodeMapper.listFinancialCode(financialCode));
    }

    /**
     * Sets the level path of the stored code from its parent's and moves the paths of all its
     * descendants along with it.
     */
    @Override
    public FinancialCode updateLevelPath(FinancialCode financialCode) {
        FinancialCode stored = selectByPrimaryKey(financialCode.getCodeId());
        // A code without a parent is a root, so its path is only its own id: code 7 gets "7".
        FinancialCode parent = stored.getParentId() == null ? null : selectByPrimaryKey(stored.getParentId());
        String levelPath = parent == null ? String.valueOf(stored.getCodeId())
                : parent.getLevelPath() + LEVEL_PATH_SEPARATOR + stored.getCodeId();
        String oldLevelPath = stored.getLevelPath();
        if (!levelPath.equals(oldLevelPath)) {
            // A null old path means the code never had a path, so there are no child paths to
            // rebase.
            if (oldLevelPath != null) {
                FinancialCode param = new FinancialCode();
                param.setTenantId(stored.getTenantId());
                param.setLevelPath(oldLevelPath);
                for (FinancialCode child : financialCodeMapper.selectChildren(param)) {
                    // The old prefix is cut by its length and the new path is put before the rest.
                    // Moving code 7 from parent 3 to parent 5 turns child path "3|7|9" into "5|7"
                    // + "|9" = "5|7|9".
                    child.setLevelPath(levelPath + child.getLevelPath().substring(oldLevelPath.length()));
                    updateOptional(child, FinancialCode.FIELD_LEVEL_PATH);
                }
            }
            stored.setLevelPath(levelPath);
            updateOptional(stored, FinancialCode.FIELD_LEVEL_PATH);
        }
        financialCode.setLevelPath(levelPath);
        // The caller's object gets the stored row's version number in place of the one it was
        // passed with.
        financialCode.setObjectVersionNumber(stored.getObjectVersionNumber());
        return financialCode;
    }

    @Override
    public List<FinancialCode> listFinancialCode(FinancialCode financialCode) {
        return financialCodeMapper.listFinancialCodeByCondition(financialCode);
    }
}
