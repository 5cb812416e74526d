/*
 * Pages the upgrade log entries of one customization. listByCuszId wraps the repository lookup by
 * customization id in PageHelper.doPage, so the paging from the request is applied to that query.
 */
package org.torraro.plugin.platform.apicusz.app.service.impl;

import io.pelnetro.core.domain.Page;
import io.pelnetro.mybatis.pagehelper.PageHelper;
import io.pelnetro.mybatis.pagehelper.domain.PageRequest;

import org.torraro.plugin.platform.apicusz.app.service.ApiCuszLogService;
import org.torraro.plugin.platform.apicusz.domain.entity.ApiCuszLog;
import org.torraro.plugin.platform.apicusz.domain.repository.ApiCuszLogRepository;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * ApiCuszLogServiceImpl
 */
@Service
public class ApiCuszLogServiceImpl implements ApiCuszLogService {

    private final ApiCuszLogRepository apiCuszLogRepository;

    @Autowired
    public ApiCuszLogServiceImpl(ApiCuszLogRepository apiCuszLogRepository) {
        this.apiCuszLogRepository = apiCuszLogRepository;
    }

    @Override
    public Page<ApiCuszLog> listByCuszId(Long customizeId, PageRequest pageRequest) {
        // customizeId is not checked here; a null id is passed straight to the repository lookup.
        return PageHelper.doPage(pageRequest, () -> apiCuszLogRepository.findByCustomizeId(customizeId));
    }
}
