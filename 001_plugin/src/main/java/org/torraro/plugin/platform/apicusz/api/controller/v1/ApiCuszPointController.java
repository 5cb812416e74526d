/*
 * Site-level endpoints for managing API customization points. Paging and deleting go straight to
 * ApiCuszPointRepository. Refresh goes through ApiCuszPointService, which receives a service name,
 * package names to scan and always the default tenant. Unlike the other controllers, the list
 * applies no default sort. Deletion takes whole entities in the request body and token-checks them
 * before removal.
 */
package org.torraro.plugin.platform.apicusz.api.controller.v1;

import io.pelnetro.core.domain.Page;
import io.pelnetro.core.iam.ResourceLevel;
import io.pelnetro.mybatis.pagehelper.domain.PageRequest;
import io.pelnetro.swagger.annotation.Permission;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.torraro.core.base.BaseConstants;
import org.torraro.core.base.BaseController;
import org.torraro.core.util.Results;
import org.torraro.mybatis.helper.SecurityTokenHelper;
import org.torraro.plugin.platform.apicusz.app.service.ApiCuszPointService;
import org.torraro.plugin.platform.apicusz.config.ApiCuszSwaggerApiConfig;
import org.torraro.plugin.platform.apicusz.domain.entity.ApiCuszPoint;
import org.torraro.plugin.platform.apicusz.domain.repository.ApiCuszPointRepository;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * API个性化切入点管理(ApiCuszPoint)API
 *
 */
@Api(tags = ApiCuszSwaggerApiConfig.API_CUSZ_POINT)
@RestController("apiCuszPointController.v1")
@RequestMapping("/v1/api-cusz-points")
public class ApiCuszPointController extends BaseController {

    private final ApiCuszPointRepository apiCuszPointRepository;
    private final ApiCuszPointService apiCuszPointService;

    public ApiCuszPointController(ApiCuszPointRepository apiCuszPointRepository, ApiCuszPointService apiCuszPointService) {
        this.apiCuszPointRepository = apiCuszPointRepository;
        this.apiCuszPointService = apiCuszPointService;
    }

    @GetMapping
    @ApiOperation(value = "API个性化切入点列表")
    @Permission(level = ResourceLevel.SITE)
    public ResponseEntity<Page<ApiCuszPoint>> list(ApiCuszPoint apiCuszPoint, PageRequest pageRequest) {
        // The ApiCuszPoint query object doubles as the filter, bound from query parameters. It is
        // passed after pageRequest, which is the reverse of this method's own parameter order.
        return Results.success(this.apiCuszPointRepository.pageCustomizePoint(pageRequest, apiCuszPoint));
    }

    @PostMapping("/refresh")
    @ApiOperation(value = "刷新服务切入点")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "serviceName", value = "扫描的服务编码", dataType = "string", paramType = "query", required = true),
            @ApiImplicitParam(name = "packageNames", value = "扫描的服务包名，多个可用逗号隔开", dataType = "string", paramType = "query", required = true)
    })
    @Permission(level = ResourceLevel.SITE)
    public ResponseEntity<Void> refreshServicePoint(String serviceName, String packageNames) {
        // Both parameters are bound from the query string and forwarded unchanged, so packageNames
        // stays the single string the client sent, commas included. The tenant is fixed to the
        // default rather than taken from the request.
        apiCuszPointService.refreshServiceClassMethod(BaseConstants.DEFAULT_TENANT_ID, serviceName, packageNames);
        return Results.success();
    }

    /**
     * 删除api个性化切入点
     *
     * @param points 实体集合
     * @return 删除信息
     */
    @DeleteMapping
    @ApiOperation(value = "删除API个性化切入点")
    @Permission(level = ResourceLevel.SITE)
    public ResponseEntity<Void> remove(@RequestBody List<ApiCuszPoint> points) {
        // SecurityTokenHelper.validToken runs on the submitted entities before
        // batchDeleteByPrimaryKey. If it throws, the request ends before any deletion is
        // attempted.
        SecurityTokenHelper.validToken(points);
        this.apiCuszPointRepository.batchDeleteByPrimaryKey(points);
        return Results.success();
    }
}
