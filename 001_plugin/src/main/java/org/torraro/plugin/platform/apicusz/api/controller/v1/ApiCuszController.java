/*
 * Site-level REST endpoints for the lifecycle of API customization configs: list, detail, create,
 * update, apply, cancel apply, rollback and code validation. Each method delegates to
 * ApiCuszService and wraps the result with Results.success. A config is created once and then
 * changed through update, which the endpoint description says writes a new version of its file
 * content. Apply and cancel-apply act on a set of config IDs in one call and return the resulting
 * log entries. Rollback takes a content version ID such as those listed by the content history
 * endpoint. Listing and creation are fixed to the default tenant.
 */
package org.torraro.plugin.platform.apicusz.api.controller.v1;

import io.pelnetro.core.domain.Page;
import io.pelnetro.core.iam.ResourceLevel;
import io.pelnetro.mybatis.pagehelper.annotation.SortDefault;
import io.pelnetro.mybatis.pagehelper.domain.PageRequest;
import io.pelnetro.mybatis.pagehelper.domain.Sort;
import io.pelnetro.swagger.annotation.Permission;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Set;

import org.torraro.core.base.BaseConstants;
import org.torraro.core.base.BaseController;
import org.torraro.core.util.Results;
import org.torraro.plugin.platform.apicusz.api.dto.ApiCuszCreateDTO;
import org.torraro.plugin.platform.apicusz.api.dto.ApiCuszDTO;
import org.torraro.plugin.platform.apicusz.api.dto.ApiCuszQueryDTO;
import org.torraro.plugin.platform.apicusz.api.dto.ApiCuszUpdateDTO;
import org.torraro.plugin.platform.apicusz.app.service.ApiCuszService;
import org.torraro.plugin.platform.apicusz.config.ApiCuszSwaggerApiConfig;
import org.torraro.plugin.platform.apicusz.domain.entity.ApiCusz;
import org.torraro.plugin.platform.apicusz.domain.entity.ApiCuszLog;
import org.torraro.starter.keyencrypt.core.Encrypt;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

/**
 * API个性化配置API
 *
 */
@RestController("apiCuszSiteController.v1")
@Api(tags = ApiCuszSwaggerApiConfig.API_CUSZ)
@RequestMapping("/v1/api-cuszs")
public class ApiCuszController extends BaseController {

    private final ApiCuszService apiCuszService;

    @Autowired
    public ApiCuszController(ApiCuszService apiCuszService) {
        this.apiCuszService = apiCuszService;
    }

    /**
     * 分页列表
     *
     * @param queryDTO    查询对象
     * @param pageRequest 分页对象
     * @return 分页列表
     */
    @GetMapping
    @ApiOperation("API个性化配置列表")
    @Permission(level = ResourceLevel.SITE)
    public ResponseEntity<Page<ApiCusz>> list(@Encrypt ApiCuszQueryDTO queryDTO,
                                              @ApiIgnore @SortDefault(value = ApiCusz.FIELD_CUSTOMIZE_ID, direction = Sort.Direction.DESC)
                                                      PageRequest pageRequest) {
        // The caller's tenantId is overwritten before querying, so this site-level list is always
        // scoped to the default tenant, whatever the query string held. Results sort by
        // customizeId descending unless the request gives its own sort.
        queryDTO.setTenantId(BaseConstants.DEFAULT_TENANT_ID);
        return Results.success(this.apiCuszService.page(queryDTO, pageRequest));
    }

    /**
     * 明细查询
     *
     * @param customizeId api自定义配置ID
     * @return 响应实体
     */
    @GetMapping("/{customizeId}")
    @ApiOperation("API个性化配置明细")
    @Permission(level = ResourceLevel.SITE)
    public ResponseEntity<ApiCuszDTO> detail(@PathVariable @Encrypt Long customizeId) {
        return Results.success(this.apiCuszService.detail(customizeId));
    }

    /**
     * 创建api自定义配置
     *
     * @param createDTO 创建参数
     * @return 响应实体
     */
    @PostMapping
    @ApiOperation("创建API个性化配置")
    @Permission(level = ResourceLevel.SITE)
    public ResponseEntity<ApiCuszDTO> create(@RequestBody ApiCuszCreateDTO createDTO) {
        // The inherited validObject check runs before the service call, so the service is only
        // reached once that check has returned. The new config is always given the default tenant
        // rather than a tenant from the request.
        this.validObject(createDTO);
        return Results.success(this.apiCuszService.create(BaseConstants.DEFAULT_TENANT_ID, createDTO));
    }

    /**
     * 修改api自定义配置，创建新版本文件内容
     *
     * @param customizeId api自定义配置ID
     * @param updateDTO   修改参数
     * @return 响应实体
     */
    @PutMapping("/{customizeId}")
    @ApiOperation("修改API个性化配置")
    @Permission(level = ResourceLevel.SITE)
    public ResponseEntity<ApiCuszDTO> update(@PathVariable @Encrypt Long customizeId,
                                             @RequestBody ApiCuszUpdateDTO updateDTO) {
        // Same pre-check as create. Update takes no tenant argument, so the service locates the
        // config by customizeId alone.
        this.validObject(updateDTO);
        return Results.success(this.apiCuszService.update(customizeId, updateDTO));
    }

    /**
     * 应用API自定义配置，同步文件内容
     *
     * @param customizeIds api自定义配置主键id集合
     * @return 应用日志列表
     */
    @PutMapping("/apply")
    @ApiOperation("应用API个性化配置")
    @Permission(level = ResourceLevel.SITE)
    public ResponseEntity<List<ApiCuszLog>> apply(@RequestBody @Encrypt Set<Long> customizeIds) {
        // The IDs arrive as a JSON array bound to a Set, so duplicate IDs in the body collapse
        // before the service sees them. The returned list holds the ApiCuszLog entries the service
        // produces.
        return Results.success(this.apiCuszService.apply(customizeIds));
    }

    /**
     * 取消应用API自定义配置
     *
     * @param customizeIds api自定义配置主键id集合
     * @return 应用日志列表
     */
    @PutMapping("/cancel-apply")
    @ApiOperation("取消应用API个性化配置")
    @Permission(level = ResourceLevel.SITE)
    public ResponseEntity<List<ApiCuszLog>> cancelApply(@RequestBody @Encrypt Set<Long> customizeIds) {
        // Mirror of apply with the same Set binding. It also answers with the ApiCuszLog entries
        // the service returns rather than an empty body.
        return Results.success(this.apiCuszService.cancelApply(customizeIds));
    }

    /**
     * API个性化内容版本回滚
     *
     * @param customizeContentId 历史版本内容ID
     * @return 响应实体
     */
    @PutMapping("/{customizeContentId}/rollback")
    @ApiOperation("回滚API个性化内容")
    @Permission(level = ResourceLevel.SITE)
    public ResponseEntity<Void> rollback(@PathVariable @Encrypt Long customizeContentId) {
        // The path variable is a content version ID, as listed by
        // /v1/api-cusz-contents/{customizeId}/history, not a config ID, even though it sits under
        // /v1/api-cuszs. The response carries no body.
        this.apiCuszService.rollback(customizeContentId);
        return Results.success();
    }

    /**
     * 校验是否可用
     *
     * @return true:可用； false:不可用
     */
    @GetMapping("/validate/{customizeCode}")
    @ApiOperation(value = "校验API个性化配置编码是否可用，[true 通过校验->可用] [false 未通过校验->不可用]")
    @Permission(level = ResourceLevel.SITE)
    public ResponseEntity<Boolean> validateCustomizeCode(@PathVariable String customizeCode) {
        // Unlike the ID paths, customizeCode is a plain string without @Encrypt and is passed to
        // the service as received. The Boolean result is true when the code is still available.
        return Results.success(this.apiCuszService.validateCustomizeCode(customizeCode));
    }
}
