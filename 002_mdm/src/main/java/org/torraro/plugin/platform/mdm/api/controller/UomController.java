/*
 * Exposes tenant-scoped REST endpoints for units of measure under /v1/{organizationId}/uom. Each
 * handler delegates to UomRepository for unit rows or to UomTlRepository for their translation
 * rows. Write and status handlers take the tenant from the organizationId path segment and stamp
 * it or pass it to the repository, so any tenant id the client sends is overwritten. Saves run
 * tenant stamping, then the inherited validList check, then SecurityTokenHelper, and only then
 * reach the repository. Two POST lookups are marked permissionWithin and return UomDTO lists by
 * code or by id.
 */
package org.torraro.plugin.platform.mdm.api.controller;

import io.pelnetro.core.iam.ResourceLevel;
import io.pelnetro.mybatis.pagehelper.annotation.SortDefault;
import io.pelnetro.mybatis.pagehelper.domain.PageRequest;
import io.pelnetro.mybatis.pagehelper.domain.Sort;
import io.pelnetro.swagger.annotation.CustomPageRequest;
import io.pelnetro.swagger.annotation.Permission;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.torraro.core.base.BaseController;
import org.torraro.core.util.Results;
import org.torraro.mybatis.helper.SecurityTokenHelper;
import org.torraro.plugin.platform.mdm.api.dto.UomDTO;
import org.torraro.plugin.platform.mdm.domain.entity.Uom;
import org.torraro.plugin.platform.mdm.domain.entity.UomTl;
import org.torraro.plugin.platform.mdm.domain.repository.UomRepository;
import org.torraro.plugin.platform.mdm.domain.repository.UomTlRepository;
import org.torraro.starter.keyencrypt.core.Encrypt;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

/**
 * 计量单位定义(Uom)控制器
 *
 */
@Api(tags = "Uom")
@RestController("uomController.v1")
@RequestMapping("/v1/{organizationId}/uom")
public class UomController extends BaseController {
    /**
     * Both repositories are set once by the constructor and shared by every handler, and no
     * handler keeps state between requests.
     */
    private UomRepository uomRepository;
    private UomTlRepository uomTlRepository;

    @Autowired
    public UomController(UomRepository uomRepository, UomTlRepository uomTlRepository) {
        this.uomRepository = uomRepository;
        this.uomTlRepository = uomTlRepository;
    }

    @ApiOperation(value = "计量单位定义列表")
    @Permission(level = ResourceLevel.ORGANIZATION)
    @GetMapping
    @CustomPageRequest
    public ResponseEntity listUom(@PathVariable Long organizationId, Uom uom,
                                           @ApiIgnore @SortDefault(value = "uomId", direction = Sort.Direction.DESC) PageRequest pageRequest) {
        // The path tenant replaces any tenantId bound from query parameters onto the Uom filter,
        // so paging only searches the caller's organization. With no sort given, the page is
        // ordered by uomId descending, e.g. ids 7, 5, 2.
        uom.setTenantId(organizationId);
        return Results.success(uomRepository.selectUom(pageRequest, uom));
    }

    @ApiOperation(value = "创建或更新计量单位定义")
    @Permission(level = ResourceLevel.ORGANIZATION)
    @PostMapping
    public ResponseEntity insertOrUpdate(@PathVariable Long organizationId, @RequestBody @Encrypt List<Uom> uomList) {
        // The tenant is stamped before validation and the token check so that both see the final
        // tenantId. The forEach does nothing on an empty list.
        uomList.forEach(u -> u.setTenantId(organizationId));
        validList(uomList);
        SecurityTokenHelper.validTokenIgnoreInsert(uomList);
        return Results.success(uomRepository.insertOrUpdate(uomList));
    }

    /**
     * 启用
     */
    @ApiOperation(value = "计量单位定义-启用")
    @Permission(level = ResourceLevel.ORGANIZATION)
    @PostMapping(value = "/enable")
    public ResponseEntity<Void> enable(@PathVariable Long organizationId, @RequestParam(value = "uomId") @Encrypt Long uomId) {
        // The status change is keyed by both the path tenant and the uomId request parameter, so
        // the repository receives the organization explicitly rather than reading it from an
        // entity.
        uomRepository.enable(organizationId, uomId);
        return Results.success();
    }

    /**
     * 禁用
     */
    @ApiOperation(value = "计量单位定义-禁用")
    @Permission(level = ResourceLevel.ORGANIZATION)
    @PostMapping(value = "/disable")
    public ResponseEntity<Void> disable(@PathVariable Long organizationId, @RequestParam(value = "uomId") @Encrypt Long uomId) {
        uomRepository.disable(organizationId, uomId);
        return Results.success();
    }

    @ApiOperation(value = "查询出所有未引用且启用的计量单位定义")
    @Permission(level = ResourceLevel.ORGANIZATION)
    @GetMapping(value = "/not-ref-uom")
    public ResponseEntity notRef(@RequestParam List<String> uomCodeList) {
        // Only the code list is passed here, and organizationId is not forwarded. Spring rejects
        // the request if uomCodeList is absent because the parameter is required by default.
        return Results.success(uomRepository.selectNotRefUom(uomCodeList));
    }

    @ApiOperation(value = "根据计量单位idList获取所有的计量单位多语言")
    @Permission(level = ResourceLevel.ORGANIZATION)
    @GetMapping(value = "/not-ref-uom-tls")
    public ResponseEntity listNotRefUomTls(@RequestParam(value = "uomIdList") @Encrypt List<Long> uomIdList, @RequestParam(value = "lang", required = false) String lang) {
        // lang is optional, so it may be null when it reaches selectUomTl.
        return Results.success(uomTlRepository.selectUomTl(uomIdList, lang));
    }

    @ApiOperation(value = "计量单位定义信息多语言")
    @Permission(level = ResourceLevel.ORGANIZATION)
    @GetMapping(value = "/all-uom-tls")
    public ResponseEntity<List<UomTl>> listUomTl() {
        // selectAll is called with no tenant or filter argument and returns whatever the
        // repository holds for UomTl.
        return Results.success(uomTlRepository.selectAll());
    }

    /**
     * 根据uomCode批量获取计量单位
     *
     */
    @ApiOperation(value = "批量获取计量单位定义")
    @Permission(permissionWithin = true)
    @PostMapping(value = "/uom-list-by-code")
    public ResponseEntity<List<UomDTO>> listUomByCode(@PathVariable("organizationId") Long tenantId,
                                                      @RequestParam(value = "uomCodeList") List<String> uomCodeList) {
        // The path variable is bound as tenantId and handed straight to the repository with the
        // code list. For example, tenant 12 and codes [KG, PCS] ask for the units of tenant 12
        // matching those codes.
        return Results.success(uomRepository.listUomByCode(tenantId, uomCodeList));
    }

    /**
     * 根据uomId批量获取uom
     *
     */
    @ApiOperation(value = "批量获取计量单位定义")
    @Permission(permissionWithin = true)
    @PostMapping(value = "/uom-list-by-id")
    public ResponseEntity<List<UomDTO>> listUomById(@PathVariable("organizationId") Long tenantId,
                                                    @RequestParam(value = "uomIdList") @Encrypt List<Long> uomIdList) {
        // This is the same lookup keyed by id instead of code, and the ids in uomIdList go through
        // the @Encrypt binding before reaching listUomById.
        return Results.success(uomRepository.listUomById(tenantId, uomIdList));
    }
}
