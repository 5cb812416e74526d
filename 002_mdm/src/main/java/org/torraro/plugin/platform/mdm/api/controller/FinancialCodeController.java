/*
 * Exposes tenant-scoped REST endpoints for financial codes under /v1/{organizationId}/fin-codes,
 * with the organizationId path segment used as the tenant ID. Writes copy the path tenant onto the
 * entity, check the entity and hand it to FinancialCodeService. The single-record read goes
 * straight to FinancialCodeRepository, checks the tenant and then enriches the entity with the
 * injected LOV handle and adapter. The paged and batch reads go through the service. Every
 * response is wrapped by Results.success.
 */
package org.torraro.plugin.platform.mdm.api.controller;

import io.pelnetro.core.domain.Page;
import io.pelnetro.core.iam.ResourceLevel;
import io.pelnetro.mybatis.pagehelper.annotation.SortDefault;
import io.pelnetro.mybatis.pagehelper.domain.PageRequest;
import io.pelnetro.mybatis.pagehelper.domain.Sort;
import io.pelnetro.swagger.annotation.Permission;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Objects;

import org.torraro.boot.platform.lov.adapter.LovAdapter;
import org.torraro.boot.platform.lov.handler.LovValueHandle;
import org.torraro.core.base.BaseConstants;
import org.torraro.core.base.BaseController;
import org.torraro.core.util.Results;
import org.torraro.mybatis.helper.SecurityTokenHelper;
import org.torraro.plugin.platform.mdm.api.dto.FinancialCodeDTO;
import org.torraro.plugin.platform.mdm.app.service.FinancialCodeService;
import org.torraro.plugin.platform.mdm.domain.entity.FinancialCode;
import org.torraro.plugin.platform.mdm.domain.repository.FinancialCodeRepository;
import org.torraro.starter.keyencrypt.core.Encrypt;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.util.Assert;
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
 * 财务代码 管理 API
 */
@Api(tags = "Financial Code")
@RestController("financialCodeController.v1")
@RequestMapping("/v1/{organizationId}/fin-codes")
public class FinancialCodeController extends BaseController {

    /**
     * Used directly only by detail, both for the primary-key lookup and as an argument to
     * transLovCode.
     */
    @Autowired
    private FinancialCodeRepository financialCodeRepository;
    @Autowired
    private FinancialCodeService financialCodeService;
    /**
     * This LOV handle and the adapter below are only passed to transLovCode in detail.
     */
    @Autowired
    private LovValueHandle lovValueHandle;
    @Autowired
    private LovAdapter lovAdapter;

    /**
     * Creates a code for the tenant in the path. A null code or name makes Assert throw
     * IllegalArgumentException with DATA_INVALID before the service is reached. The request object
     * itself is returned after the service call, so the response shows whatever state the service
     * left on it.
     */
    @ApiOperation(value = "财务代码新增")
    @Permission(level = ResourceLevel.ORGANIZATION)
    @PostMapping
    public ResponseEntity<FinancialCode> create(@PathVariable("organizationId") Long tenantId, @RequestBody @Encrypt FinancialCode financialCode) {
        // Set before validation so the Insert-group check sees the path tenant; any tenant sent in
        // the body is replaced.
        financialCode.setTenantId(tenantId);
        Assert.notNull(financialCode.getCode(), BaseConstants.ErrorCode.DATA_INVALID);
        Assert.notNull(financialCode.getName(), BaseConstants.ErrorCode.DATA_INVALID);
        // A missing enabled flag defaults to YES; an explicit value, including a disabled one, is
        // kept.
        if (financialCode.getEnabledFlag() == null) {
            financialCode.setEnabledFlag(BaseConstants.Flag.YES);
        }
        // Checked with the Insert group only after the defaults above are applied, so a request
        // without enabledFlag is validated with YES already filled in.
        validObject(financialCode, FinancialCode.Insert.class);
        financialCodeService.insertFinancialCode(financialCode);
        return Results.success(financialCode);
    }

    /**
     * Updates a code. The token check runs on the body as received, before the tenant is
     * overwritten from the path. The entity is then checked with the Update group rather than
     * Insert.
     */
    @ApiOperation(value = "财务代码更新")
    @Permission(level = ResourceLevel.ORGANIZATION)
    @PutMapping
    public ResponseEntity<FinancialCode> update(@PathVariable("organizationId") Long tenantId, @RequestBody @Encrypt FinancialCode financialCode) {
        SecurityTokenHelper.validToken(financialCode);
        financialCode.setTenantId(tenantId);
        validObject(financialCode, FinancialCode.Update.class);
        financialCodeService.updateFinancialCode(financialCode);
        return Results.success(financialCode);
    }

    /**
     * Looks up by primary key alone, then rejects the row unless its tenant equals the path
     * tenant. A missing row and another tenant's row both fail with DATA_NOT_EXISTS, so callers
     * cannot tell them apart.
     */
    @ApiOperation(value = "财务代码详情查询")
    @Permission(level = ResourceLevel.ORGANIZATION)
    @GetMapping(value = "/{codeId}")
    public ResponseEntity<FinancialCode> detail(@PathVariable("organizationId") Long tenantId, @PathVariable @Encrypt Long codeId) {
        FinancialCode financialCode = financialCodeRepository.selectByPrimaryKey(codeId);
        Assert.isTrue(financialCode != null && Objects.equals(tenantId, financialCode.getTenantId()),
                BaseConstants.ErrorCode.DATA_NOT_EXISTS);
        // Both calls run on the loaded entity only after the tenant check has passed,
        // removeHeadAndTailCSV first and transLovCode second, and that same entity is returned.
        financialCode.removeHeadAndTailCSV();
        financialCode.transLovCode(lovValueHandle, lovAdapter, financialCodeRepository);
        return Results.success(financialCode);
    }

    /**
     * Filters come from query parameters that Spring binds onto a FinancialCode, not from a body;
     * the path tenant always replaces any bound tenant. Without an explicit sort, the page is
     * ordered by codeId descending.
     */
    @ApiOperation(value = "财务代码汇总查询")
    @Permission(level = ResourceLevel.ORGANIZATION)
    @GetMapping
    public ResponseEntity<Page<FinancialCodeDTO>> pageByCondition(@PathVariable("organizationId") Long tenantId,
                                                                  @Encrypt FinancialCode financialCode,
                                                                  @ApiIgnore @SortDefault(value = "codeId", direction = Sort.Direction.DESC) PageRequest pageRequest) {
        financialCode.setTenantId(tenantId);
        // The single type parameter is passed through convertCsvStrToArray and stored as the types
        // filter the service receives.
        financialCode.setTypes(FinancialCode.convertCsvStrToArray(financialCode.getType(), true));
        return Results.success(financialCodeService.selectFinancialCodeList(financialCode, pageRequest));
    }

    /**
     * Both batch lookups are POSTs that still read their lists from request parameters and pass
     * the path tenant to the service alongside the list. In this file, only these two set
     * permissionWithin in the Permission annotation.
     */
    @ApiOperation(value = "通过Id批量查询财务代码详情信息")
    @Permission(level = ResourceLevel.ORGANIZATION, permissionWithin = true)
    @PostMapping(value = "/by-ids")
    public ResponseEntity<List<FinancialCode>> listFinancialCodeById(@PathVariable("organizationId") Long tenantId,
                                                                     @RequestParam("codeIdList") @Encrypt List<Long> codeIdList) {
        return Results.success(financialCodeService.listFinancialCodeById(tenantId, codeIdList));
    }

    @ApiOperation(value = "通过编码批量查询财务代码详情信息")
    @Permission(level = ResourceLevel.ORGANIZATION, permissionWithin = true)
    @PostMapping(value = "/by-codes")
    public ResponseEntity<List<FinancialCode>> listFinancialCodeByCodes(@PathVariable("organizationId") Long tenantId,
                                                                        @RequestParam("codeList") @Encrypt List<String> codeList) {
        return Results.success(financialCodeService.listFinancialCodeByCodes(tenantId, codeList));
    }

}
