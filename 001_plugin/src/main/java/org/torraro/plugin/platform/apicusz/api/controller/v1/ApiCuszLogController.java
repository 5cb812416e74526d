/*
 * A single site-level endpoint that pages through the apply log of one customization config. It
 * returns the same ApiCuszLog type as the apply and cancel-apply endpoints. The customizeId path
 * variable selects the parent config, and pagination is passed through to ApiCuszLogService. The
 * page is wrapped with Results.success like the other controllers.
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

import org.torraro.core.base.BaseController;
import org.torraro.core.util.Results;
import org.torraro.plugin.platform.apicusz.app.service.ApiCuszLogService;
import org.torraro.plugin.platform.apicusz.config.ApiCuszSwaggerApiConfig;
import org.torraro.plugin.platform.apicusz.domain.entity.ApiCuszLog;
import org.torraro.starter.keyencrypt.core.Encrypt;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

/**
 * API个性化应用日志API
 *
 */
@RestController("apiCuszLogSiteController.v1")
@Api(tags = ApiCuszSwaggerApiConfig.API_CUSZ_LOG)
@RequestMapping("/v1/api-cusz-logs")
public class ApiCuszLogController extends BaseController {

    private final ApiCuszLogService apiCuszLogService;

    @Autowired
    public ApiCuszLogController(ApiCuszLogService apiCuszLogService) {
        this.apiCuszLogService = apiCuszLogService;
    }

    /**
     * 应用日志列表
     *
     * @param customizeId api自定义配置ID
     * @param pageRequest 分页对象
     * @return 分页列表
     */
    @GetMapping("/{customizeId}")
    @ApiOperation("API个性化应用日志列表")
    @Permission(level = ResourceLevel.SITE)
    public ResponseEntity<Page<ApiCuszLog>> listByCuszId(@PathVariable @Encrypt Long customizeId,
                                                         @ApiIgnore @SortDefault(value = ApiCuszLog.FIELD_CUSTOMIZE_LOG_ID, direction = Sort.Direction.DESC)
                                                                 PageRequest pageRequest) {
        // Without a sort parameter, entries come back in descending customizeLogId order. The
        // customizeId path variable selects which config's log entries the service pages.
        return Results.success(this.apiCuszLogService.listByCuszId(customizeId, pageRequest));
    }
}
