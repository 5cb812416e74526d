package org.torraro.plugin.platform.org.domain.repository;

import org.torraro.mybatis.base.BaseRepository;
import org.torraro.plugin.platform.org.domain.entity.InventoryEs;

/**
 * Inventory es 资源库
 *
 */
public interface InventoryEsRepository extends BaseRepository<InventoryEs> {


}
