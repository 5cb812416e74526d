package org.torraro.plugin.platform.apicusz.app.service;

import io.pelnetro.core.domain.Page;
import io.pelnetro.mybatis.pagehelper.domain.PageRequest;

import org.torraro.plugin.platform.apicusz.domain.entity.ApiCuszLog;

/**
 * ApiCuszLogService
 */
public interface ApiCuszLogService {

    /**
     * 根据 customizeId 分页查询定制化升级记录
     *
     * @param customizeId 定制化Id
     * @param pageRequest 分页参数
     * @return Page<ApiCuszLog>
     */
    Page<ApiCuszLog> listByCuszId(Long customizeId, PageRequest pageRequest);
}
