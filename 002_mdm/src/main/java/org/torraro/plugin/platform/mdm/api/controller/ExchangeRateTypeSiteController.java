/*
 * Site-level REST endpoints under /v1/exchange-rate-types that match the organization-level
 * exchange rate type endpoints, except that the tenant is the constant
 * BaseConstants.DEFAULT_TENANT_ID instead of a path variable. List, create, update and the
 * enabled-types lookup all set tenantId to that constant before use, so a tenant sent by the
 * client has no effect. Paging, detail and writes delegate to ExchangeRateTypeService, while the
 * unpaged lookups query ExchangeRateTypeRepository and ExchangeRateTypeTlRepository directly. The
 * three collaborators arrive through the constructor and are shared by every handler.
 */
package org.torraro.plugin.platform.mdm.api.controller;

import io.pelnetro.core.domain.Page;
import io.pelnetro.core.iam.ResourceLevel;
import io.pelnetro.mybatis.pagehelper.annotation.SortDefault;
import io.pelnetro.mybatis.pagehelper.domain.PageRequest;
import io.pelnetro.mybatis.pagehelper.domain.Sort;
import io.pelnetro.swagger.annotation.CustomPageRequest;
import io.pelnetro.swagger.annotation.Permission;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.torraro.boot.platform.lov.annotation.ProcessLovValue;
import org.torraro.core.base.BaseConstants;
import org.torraro.core.base.BaseController;
import org.torraro.core.util.Results;
import org.torraro.mybatis.helper.SecurityTokenHelper;
import org.torraro.plugin.platform.mdm.api.dto.ExchangeRateTypeDTO;
import org.torraro.plugin.platform.mdm.app.service.ExchangeRateTypeService;
import org.torraro.plugin.platform.mdm.domain.entity.ExchangeRateType;
import org.torraro.plugin.platform.mdm.domain.entity.ExchangeRateTypeTl;
import org.torraro.plugin.platform.mdm.domain.repository.ExchangeRateTypeRepository;
import org.torraro.plugin.platform.mdm.domain.repository.ExchangeRateTypeTlRepository;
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
 * 汇率类型(ExchangeRateType)资源层
 *
 */
@Api(tags = "Exchange Rate Type(Site Level)")
@RestController("exchangeRateTypeSiteController.v1")
@RequestMapping(value = "/v1/exchange-rate-types")
public class ExchangeRateTypeSiteController extends BaseController {

    private ExchangeRateTypeService exchangeRateTypeService;
    private ExchangeRateTypeRepository exchangeRateTypeRepository;
    private ExchangeRateTypeTlRepository exchangeRateTypeTlRepository;

    @Autowired
    public ExchangeRateTypeSiteController(ExchangeRateTypeService exchangeRateTypeService,
                                      ExchangeRateTypeRepository exchangeRateTypeRepository,
                                      ExchangeRateTypeTlRepository exchangeRateTypeTlRepository) {
        this.exchangeRateTypeService = exchangeRateTypeService;
        this.exchangeRateTypeRepository = exchangeRateTypeRepository;
        this.exchangeRateTypeTlRepository = exchangeRateTypeTlRepository;
    }

    @ApiOperation("汇率类型列表")
    @Permission(level = ResourceLevel.SITE)
    @GetMapping
    @CustomPageRequest
    @ProcessLovValue(targetField = "body")
    public ResponseEntity<Page<ExchangeRateTypeDTO>> list(@Encrypt ExchangeRateType exchangeRateType,
                                                          @ApiIgnore @SortDefault(value = "rateTypeId", direction = Sort.Direction.DESC) PageRequest pageRequest) {
        // This is a paged query for the default tenant, with the highest rateTypeId first unless
        // the request names another sort.
        exchangeRateType.setTenantId(BaseConstants.DEFAULT_TENANT_ID);
        return Results.success(exchangeRateTypeService.listExchangeRateType(exchangeRateType, pageRequest));
    }

    @ApiOperation("汇率类型明细")
    @Permission(level = ResourceLevel.SITE)
    @GetMapping(value = {"/{rateTypeId}"})
    @ProcessLovValue(targetField = "body")
    public ResponseEntity<ExchangeRateTypeDTO> detail(@PathVariable @Encrypt Long rateTypeId) {
        // The lookup uses the id only, so no tenant is applied to it here.
        return Results.success(exchangeRateTypeService.detail(rateTypeId));
    }

    @ApiOperation("创建汇率类型")
    @Permission(level = ResourceLevel.SITE)
    @PostMapping
    public ResponseEntity<ExchangeRateType> create(@RequestBody @Encrypt ExchangeRateType exchangeRateType) {
        // The default tenant is set first, so validObject checks the entity with its final tenant
        // value.
        exchangeRateType.setTenantId(BaseConstants.DEFAULT_TENANT_ID);
        this.validObject(exchangeRateType);
        return Results.success(exchangeRateTypeService.create(exchangeRateType));
    }

    @ApiOperation("修改汇率类型")
    @Permission(level = ResourceLevel.SITE)
    @PutMapping
    public ResponseEntity<ExchangeRateType> update(@RequestBody @Encrypt ExchangeRateType exchangeRateType) {
        // The tenant is forced before validation and the token check. If either of those throws,
        // the service update is not called.
        exchangeRateType.setTenantId(BaseConstants.DEFAULT_TENANT_ID);
        this.validObject(exchangeRateType);
        SecurityTokenHelper.validTokenIgnoreInsert(exchangeRateType);
        return Results.success(exchangeRateTypeService.update(exchangeRateType));
    }

    @ApiOperation("查询所有的汇率类型")
    @Permission(level = ResourceLevel.SITE)
    @GetMapping("/all-exchange-rate-types")
    public ResponseEntity<List<ExchangeRateType>> listAll() {

        // The probe holds only the default tenant and the enabled flag, which yields an unpaged
        // list of enabled site-level types.
        ExchangeRateType exchangeRateType = new ExchangeRateType();
        exchangeRateType.setTenantId(BaseConstants.DEFAULT_TENANT_ID);
        exchangeRateType.setEnabledFlag(BaseConstants.Flag.YES);
        return Results.success(exchangeRateTypeRepository.select(exchangeRateType));
    }

    @ApiOperation("汇率类型多语言")
    @Permission(level = ResourceLevel.SITE)
    @GetMapping("/all-exchange-rate-type-tls")
    public ResponseEntity<List<ExchangeRateTypeTl>> listExchangeRateTypeTl() {
        // No criteria are applied, so every translation row is returned regardless of tenant or
        // enabled flag.
        return Results.success(exchangeRateTypeTlRepository.selectAll());
    }
}
