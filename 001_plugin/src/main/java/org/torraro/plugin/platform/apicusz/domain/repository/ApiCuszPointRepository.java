package org.torraro.plugin.platform.apicusz.domain.repository;

import io.pelnetro.core.domain.Page;
import io.pelnetro.mybatis.pagehelper.domain.PageRequest;

import org.torraro.mybatis.base.BaseRepository;
import org.torraro.plugin.platform.apicusz.domain.entity.ApiCuszPoint;

/**
 * API个性化自定义点资源库
 */
public interface ApiCuszPointRepository extends BaseRepository<ApiCuszPoint> {

    /**
     * 分页查询自定义点
     *
     * @param pageRequest 请求
     * @param searchPoint 自定义点
     * @return page
     */
    Page<ApiCuszPoint> pageCustomizePoint(PageRequest pageRequest, ApiCuszPoint searchPoint);
}
