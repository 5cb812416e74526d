package org.torraro.plugin.platform.org.domain.repository;

import io.pelnetro.core.domain.Page;
import io.pelnetro.mybatis.pagehelper.domain.PageRequest;

import org.torraro.mybatis.base.BaseRepository;
import org.torraro.plugin.platform.org.domain.entity.Location;

/**
 * (Location)资源库
 *
 */
public interface LocationRepository extends BaseRepository<Location> {

    /**
     * 查询-带翻译
     *
     * @param pageRequest     分页参数
     * @param location        查询条件
     * @return 返回值
     */
    Page<Location> pageAndSortLocations(PageRequest pageRequest, Location location);

    /**
     * 唯一性校验
     *
     * @param location
     * @return
     */
    int selectCountExclusiveSelf(Location location);

}
