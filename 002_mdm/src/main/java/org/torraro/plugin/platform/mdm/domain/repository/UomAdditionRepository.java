package org.torraro.plugin.platform.mdm.domain.repository;

import org.torraro.mybatis.base.BaseRepository;
import org.torraro.plugin.platform.mdm.domain.entity.Uom;
import org.torraro.plugin.platform.mdm.domain.entity.UomAddition;

/**
 * 转换关系表(UomAddition)资源库
 */
public interface UomAdditionRepository extends BaseRepository<UomAddition> {

    /**
     * 新增或更新附加转换关系
     *
     * @param uom 当前单位
     */
    void insertOrUpdate(Uom uom);
}
