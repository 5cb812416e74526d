package org.torraro.plugin.platform.apicusz.app.service;

import io.pelnetro.core.domain.Page;
import io.pelnetro.mybatis.pagehelper.domain.PageRequest;

import java.util.List;
import java.util.Set;

import org.torraro.plugin.platform.apicusz.api.dto.ApiCuszCreateDTO;
import org.torraro.plugin.platform.apicusz.api.dto.ApiCuszDTO;
import org.torraro.plugin.platform.apicusz.api.dto.ApiCuszQueryDTO;
import org.torraro.plugin.platform.apicusz.api.dto.ApiCuszUpdateDTO;
import org.torraro.plugin.platform.apicusz.domain.entity.ApiCusz;
import org.torraro.plugin.platform.apicusz.domain.entity.ApiCuszLog;

/**
 * ApiCuszService
 */
public interface ApiCuszService {

    /**
     * 分页查询定制化
     *
     * @param queryDTO    查询DTO
     * @param pageRequest 分页参数
     * @return Page<ApiCusz>
     */
    Page<ApiCusz> page(ApiCuszQueryDTO queryDTO, PageRequest pageRequest);

    /**
     * 查询定制化详情
     *
     * @param customizeId 定制化Id
     * @return ApiCuszDTO
     */
    ApiCuszDTO detail(Long customizeId);

    /**
     * 创建定制化
     *
     * @param tenantId  租户Id
     * @param createDTO 创建DTO
     * @return ApiCuszDTO
     */
    ApiCuszDTO create(Long tenantId, ApiCuszCreateDTO createDTO);

    /**
     * 编辑定制化
     *
     * @param customizeId 定制化Id
     * @param updateDTO   编辑DTO
     * @return ApiCuszDTO
     */
    ApiCuszDTO update(Long customizeId, ApiCuszUpdateDTO updateDTO);

    /**
     * 定制化变更内容应用
     *
     * @param customizeIds 定制化Id
     * @return List<ApiCuszLog>
     */
    List<ApiCuszLog> apply(Set<Long> customizeIds);

    /**
     * 定制化变更取消应用
     *
     * @param customizeIds 取消定制化Id
     * @return List<ApiCuszLog>
     */
    List<ApiCuszLog> cancelApply(Set<Long> customizeIds);

    /**
     * 定制化应用版本回滚
     *
     * @param customizeContentId 定制化内容Id
     */
    void rollback(Long customizeContentId);

    /**
     * 校验定制化 code 唯一性
     *
     * @param customizeCode 定制化编码
     * @return Boolean
     */
    Boolean validateCustomizeCode(String customizeCode);
}
