/*
 * Serves industry categories for a tenant under /v1/{organizationId}/industries and delegates
 * every operation to the IndustryCategoryService supplied through the constructor. Read endpoints
 * pass their filters straight through and do not forward organizationId. Writes copy
 * organizationId onto the entity as its tenant, set the industry from the path and then call the
 * service. Creation answers 201 Created with the service result, while reads and updates use
 * Results.success.
 */
package org.torraro.plugin.platform.mdm.api.controller;

import io.pelnetro.core.iam.ResourceLevel;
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
import org.torraro.plugin.platform.mdm.api.dto.IndustryCategoryDTO;
import org.torraro.plugin.platform.mdm.app.service.IndustryCategoryService;
import org.torraro.plugin.platform.mdm.domain.entity.IndustryCategory;
import org.torraro.starter.keyencrypt.core.Encrypt;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

/**
 * <p>
 * 行业和品类 管理 API
 * </p>
 *
 */
@Api(tags = "Industry Category")
@RestController("industryCategoryController.v1")
@RequestMapping("/v1/{organizationId}/industries")
public class IndustryCategoryController extends BaseController {
    /**
     * Assigned once by the constructor; no method in this class sets it again.
     */
    private IndustryCategoryService industryCategoryService;

    @Autowired
    public IndustryCategoryController(IndustryCategoryService industryCategoryService) {
        this.industryCategoryService = industryCategoryService;
    }
    
    /**
     * Lists the categories of one industry. Optional query filters arrive as null when absent and
     * are passed on unmodified. industryId is a primitive long, so it always holds a value.
     */
    @ApiOperation(value = "查询品类列表")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "industryId", value = "行业ID", paramType = "path"),
            @ApiImplicitParam(name = "categoryCode", value = "品类编码", paramType = "query"),
            @ApiImplicitParam(name = "categoryName", value = "品类名称", paramType = "query"),
            @ApiImplicitParam(name = "enabledFlag", value = "启用标记", paramType = "query")
    })
    @Permission(level = ResourceLevel.ORGANIZATION, permissionLogin = true)
    @GetMapping("/{industryId}/categories")
    public ResponseEntity<List<IndustryCategory>> listIndustryCategoryWithId(@PathVariable @Encrypt long industryId,
                                                                             @RequestParam(required = false) String categoryCode,
                                                                             @RequestParam(required = false) String categoryName,
                                                                             @RequestParam(required = false) Integer enabledFlag) {
        return Results.success(industryCategoryService.listIndustryCategory(industryId, categoryCode, categoryName, enabledFlag));
    }

    /**
     * Groups categories by industry for the given IDs. The enabled flag sent to the service is
     * fixed at YES, and no enabledFlag request parameter is read. The ID list is a required
     * parameter, so Spring rejects a request without it before the method runs.
     */
    @ApiOperation(value = "查询品类列表，按照行业分组")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "industryIdList", value = "行业ID列表", paramType = "query"),
            @ApiImplicitParam(name = "enabledFlag", value = "启用标记", paramType = "query")
    })
    @Permission(level = ResourceLevel.ORGANIZATION, permissionLogin = true)
    @GetMapping("/categories/tree")
    public ResponseEntity<List<IndustryCategoryDTO>> treeIndustryCategory(@RequestParam @Encrypt List<Long> industryIdList) {
        return Results.success(industryCategoryService.treeIndustryCategory(industryIdList, BaseConstants.Flag.YES));
    }

    /**
     * Fetches categories by their own IDs rather than by industry. ApiIgnore hides it from the
     * generated Swagger docs.
     */
    @ApiIgnore
    @Permission(level = ResourceLevel.ORGANIZATION)
    @GetMapping("/categories/list")
    public ResponseEntity<List<IndustryCategory>> listIndustryCategory(@RequestParam @Encrypt List<Long> categoryIdList) {
        return Results.success(industryCategoryService.listIndustryCategory(categoryIdList));
    }

    /**
     * Creates a category under the path industry and returns 201 Created with the object the
     * service returns, not the request object.
     */
    @ApiOperation(value = "新增品类")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "industryId", value = "行业ID", paramType = "path"),
            @ApiImplicitParam(name = "industryCategory", value = "品类信息", dataType = "json", paramType = "body",
                    defaultValue = "{\"categoryCode\": \"GW\",\"categoryName\": \"谷物\",\"enabledFlag\": 1}")
    })
    @PostMapping("/{industryId}/categories")
    @Permission(level = ResourceLevel.ORGANIZATION)
    public ResponseEntity<IndustryCategory> createIndustryCategory(@PathVariable Long organizationId, @PathVariable @Encrypt long industryId, @RequestBody @Encrypt IndustryCategory industryCategory) {
        industryCategory.setTenantId(organizationId);
        // Validation runs after the tenant is set but before the industry ID, so it sees the
        // body's industryId rather than the path one.
        validObject(industryCategory);
        // setIndustryId returns the entity itself, so the path industry is set inline as the
        // service argument and overrides any body value.
        return ResponseEntity.status(HttpStatus.CREATED).body(industryCategoryService.createIndustryCategory(industryCategory.setIndustryId(industryId)));
    }

    /**
     * Updates a category and returns the service result with 200 through Results.success.
     */
    @ApiOperation(value = "更新品类")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "industryId", value = "行业ID", paramType = "path"),
            @ApiImplicitParam(name = "categoryId", value = "品类ID", paramType = "path"),
            @ApiImplicitParam(name = "industryCategory", value = "品类信息", dataType = "json", paramType = "body",
                    defaultValue = "{\"objectVersionNumber\": 1,\"categoryCode\": \"GW\",\"categoryName\": \"谷物\",\"enabledFlag\": 1}")
    })
    @PutMapping("/{industryId}/categories")
    @Permission(level = ResourceLevel.ORGANIZATION)
    public ResponseEntity<IndustryCategory> updateIndustryCategory(@PathVariable Long organizationId, @PathVariable @Encrypt long industryId, @RequestBody @Encrypt IndustryCategory industryCategory) {
        // Here the industry is set before the token check, unlike in creation. The tenant is set
        // only after the check, so the check sees the path industry but the body's tenant.
        SecurityTokenHelper.validToken(industryCategory.setIndustryId(industryId));
        industryCategory.setTenantId(organizationId);
        // Unlike in creation, validation here sees both the path industry and the path tenant.
        validObject(industryCategory);
        return Results.success(industryCategoryService.updateIndustryCategory(industryCategory));
    }

}
