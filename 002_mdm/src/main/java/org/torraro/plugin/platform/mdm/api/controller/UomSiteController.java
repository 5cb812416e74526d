/*
 * Mirrors the organization-level unit-of-measure endpoints at site level under /v1/uom, with every
 * handler requiring ResourceLevel.SITE permission. Where the organization controller reads the
 * tenant from the path, these handlers use BaseConstants.DEFAULT_TENANT_ID for listing, saving,
 * enabling and disabling. Site administrators therefore work on the default tenant's units.
 * Translation and not-referenced queries call the same repository methods with the same arguments
 * as the organization controller.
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

import org.torraro.core.base.BaseConstants;
import org.torraro.core.base.BaseController;
import org.torraro.core.util.Results;
import org.torraro.mybatis.helper.SecurityTokenHelper;
import org.torraro.plugin.platform.mdm.domain.entity.Uom;
import org.torraro.plugin.platform.mdm.domain.entity.UomTl;
import org.torraro.plugin.platform.mdm.domain.repository.UomRepository;
import org.torraro.plugin.platform.mdm.domain.repository.UomTlRepository;
import org.torraro.starter.keyencrypt.core.Encrypt;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

@Api(tags = "Uom(Site Level)")
@RestController("uomSiteController.v1")
@RequestMapping("/v1/uom")
public class UomSiteController extends BaseController {
    /**
     * Both repositories are injected once through the constructor and shared by all handlers.
     */
    private UomRepository uomRepository;
    private UomTlRepository uomTlRepository;

    @Autowired
    public UomSiteController(UomRepository uomRepository, UomTlRepository uomTlRepository) {
        this.uomRepository = uomRepository;
        this.uomTlRepository = uomTlRepository;
    }

    @ApiOperation(value = "计量单位定义列表")
    @Permission(level = ResourceLevel.SITE)
    @GetMapping
    @CustomPageRequest
    public ResponseEntity listUom(Uom uom, @ApiIgnore @SortDefault(value = "uomId", direction = Sort.Direction.DESC) PageRequest pageRequest) {
        // Forcing the default tenant overrides any tenantId a caller binds onto the filter, so the
        // page never spans other tenants' units. Without a sort parameter, rows are ordered by
        // uomId descending.
        uom.setTenantId(BaseConstants.DEFAULT_TENANT_ID);
        return Results.success(uomRepository.selectUom(pageRequest, uom));
    }

    @ApiOperation(value = "创建或更新计量单位定义")
    @Permission(level = ResourceLevel.SITE)
    @PostMapping
    public ResponseEntity insertOrUpdate(@RequestBody @Encrypt List<Uom> uomList) {
        // Each record is pinned to the default tenant before validList and the token check run,
        // which keeps validation and the save on the same tenant.
        uomList.forEach(u -> u.setTenantId(BaseConstants.DEFAULT_TENANT_ID));
        validList(uomList);
        SecurityTokenHelper.validTokenIgnoreInsert(uomList);
        return Results.success(uomRepository.insertOrUpdate(uomList));
    }

    /**
     * 启用
     */
    @ApiOperation(value = "计量单位定义-启用")
    @Permission(level = ResourceLevel.SITE)
    @PostMapping(value = "/enable")
    public ResponseEntity<Void> enable(@RequestParam(value = "uomId") @Encrypt Long uomId) {
        // The tenant argument is fixed, so this endpoint can only toggle units of the default
        // tenant.
        uomRepository.enable(BaseConstants.DEFAULT_TENANT_ID, uomId);
        return Results.success();
    }

    /**
     * 禁用
     */
    @ApiOperation(value = "计量单位定义-禁用")
    @Permission(level = ResourceLevel.SITE)
    @PostMapping(value = "/disable")
    public ResponseEntity<Void> disable(@RequestParam(value = "uomId") @Encrypt Long uomId) {
        // The same fixed-tenant rule as enable applies here, and the id comes from the required
        // uomId parameter.
        uomRepository.disable(BaseConstants.DEFAULT_TENANT_ID, uomId);
        return Results.success();
    }

    @ApiOperation(value = "查询出所有未引用且启用的计量单位定义")
    @Permission(level = ResourceLevel.SITE)
    @GetMapping(value = "/not-ref-uom")
    public ResponseEntity notRef(@RequestParam List<String> uomCodeList) {
        // No tenant is passed, so this call is identical to the organization-level not-ref-uom
        // lookup.
        return Results.success(uomRepository.selectNotRefUom(uomCodeList));
    }

    @ApiOperation(value = "根据计量单位idList获取所有的计量单位多语言")
    @Permission(level = ResourceLevel.SITE)
    @GetMapping(value = "/not-ref-uom-tls")
    public ResponseEntity listNotRefUomTls(@RequestParam(value = "uomIdList") @Encrypt List<Long> uomIdList, @RequestParam(value = "lang", required = false) String lang) {
        // lang is optional and may reach selectUomTl as null.
        return Results.success(uomTlRepository.selectUomTl(uomIdList, lang));
    }

    @ApiOperation(value = "计量单位定义信息多语言")
    @Permission(level = ResourceLevel.SITE)
    @GetMapping(value = "/all-uom-tls")
    public ResponseEntity<List<UomTl>> listUomTl() {
        // Returns every translation row from selectAll, with no tenant filter applied.
        return Results.success(uomTlRepository.selectAll());
    }

}
