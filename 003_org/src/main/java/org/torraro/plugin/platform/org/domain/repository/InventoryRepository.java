package org.torraro.plugin.platform.org.domain.repository;

import io.pelnetro.core.domain.Page;
import io.pelnetro.mybatis.pagehelper.domain.PageRequest;

import org.torraro.mybatis.base.BaseRepository;
import org.torraro.plugin.platform.org.domain.entity.Inventory;

/**
 * (Inventory)资源库
 *
 */
public interface InventoryRepository extends BaseRepository<Inventory> {

	/**
	 * 查询-带翻译
	 *
	 * @param pageRequest     分页参数
	 * @param inventory       查询条件
	 * @return 返回值
	 */
	Page<Inventory> pageAndSortInventorys(PageRequest pageRequest, Inventory inventory);

	/**
	 * 唯一性校验
	 *
	 * @param inventory
	 * @return
	 */
	int selectCountExclusiveSelf(Inventory inventory);

}
