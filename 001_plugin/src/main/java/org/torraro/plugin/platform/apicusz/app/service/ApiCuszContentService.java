package org.torraro.plugin.platform.apicusz.app.service;

import io.pelnetro.core.domain.Page;
import io.pelnetro.mybatis.pagehelper.domain.PageRequest;

import org.torraro.plugin.platform.apicusz.api.dto.ApiCuszContentRenderDTO;
import org.torraro.plugin.platform.apicusz.domain.entity.ApiCuszContent;

/**
 * ApiCuszContentService
 */
public interface ApiCuszContentService {


    /**
     * 分页查询定制化内容历史
     *
     * @param customizeId 定制化Id
     * @param pageRequest 分页参数
     * @return Page<ApiCuszContent>
     */
    Page<ApiCuszContent> pageHistory(Long customizeId, PageRequest pageRequest);

    /**
     * 查询定制化内容详情
     *
     * @param customizeContentId 定制化内容Id
     * @return ApiCuszContent
     */
    ApiCuszContent detail(Long customizeContentId);

    /**
     * 渲染 groovy 模版
     *
     * @param renderDTO 模版渲染请求DTO
     * @return String
     */
    String templateRender(ApiCuszContentRenderDTO renderDTO);
}
