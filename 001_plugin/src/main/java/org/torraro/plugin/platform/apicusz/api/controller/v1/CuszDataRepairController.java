/*
 * Exposes one site-level PUT endpoint that starts the customization data repair in
 * CuszDataRepairService. It returns the String that service produces, wrapped with
 * Results.success. The endpoint takes no parameters, and unlike the other controllers here it does
 * not extend BaseController.
 */
package org.torraro.plugin.platform.apicusz.api.controller.v1;

import io.pelnetro.core.iam.ResourceLevel;
import io.pelnetro.swagger.annotation.Permission;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.torraro.core.util.Results;
import org.torraro.plugin.platform.apicusz.app.service.CuszDataRepairService;
import org.torraro.plugin.platform.apicusz.config.ApiCuszSwaggerApiConfig;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 个性化数据修复API
 *
 */
@RestController("cuszDataRepairController.v1")
@Api(tags = ApiCuszSwaggerApiConfig.CUSZ_DATA_REPAIRE)
@RequestMapping("/v1/cusz-data-repair")
public class CuszDataRepairController {

    private final CuszDataRepairService cuszDataRepairService;

    @Autowired
    public CuszDataRepairController(CuszDataRepairService cuszDataRepairService) {
        this.cuszDataRepairService = cuszDataRepairService;
    }

    @PutMapping
    @ApiOperation("API个性化旧版数据到新版数据修复")
    @Permission(level = ResourceLevel.SITE)
    public ResponseEntity<String> dataRepair() {
        // The response waits for dataRepair to return. No input is passed, so the service alone
        // decides what gets repaired and what message comes back.
        return Results.success(this.cuszDataRepairService.dataRepair());
    }
}
