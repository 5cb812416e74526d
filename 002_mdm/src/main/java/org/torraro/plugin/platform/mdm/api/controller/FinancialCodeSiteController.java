/*
 * Exposes a site-level read of financial codes at /v1/fin-codes, with no tenant in the path. The
 * single endpoint binds query parameters onto a FinancialCode, passes it unchanged to
 * FinancialCodeService.listFinancialCode and wraps the list with Results.success.
 */
package org.torraro.plugin.platform.mdm.api.controller;

import io.pelnetro.core.iam.ResourceLevel;
import io.pelnetro.swagger.annotation.Permission;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.torraro.core.base.BaseController;
import org.torraro.core.util.Results;
import org.torraro.plugin.platform.mdm.app.service.FinancialCodeService;
import org.torraro.plugin.platform.mdm.domain.entity.FinancialCode;
import org.torraro.starter.keyencrypt.core.Encrypt;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 财务代码 管理 API
 */
@Api(tags = "Financial Code(Site Level)")
@RestController("financialCodeSiteController.v1")
@RequestMapping("/v1/fin-codes")
public class FinancialCodeSiteController extends BaseController {

    @Autowired
    private FinancialCodeService financialCodeService;

    /**
     * Unlike the tenant endpoints, no tenant ID is set here, so whatever tenant the query
     * supplies, or none, reaches the service as is.
     */
    @ApiOperation(value = "查询财务代码信息")
    @Permission(level = ResourceLevel.SITE)
    @GetMapping
    public ResponseEntity<List<FinancialCode>> listFinancialCode(@Encrypt FinancialCode financialCode) {
        return Results.success(financialCodeService.listFinancialCode(financialCode));
    }

}
