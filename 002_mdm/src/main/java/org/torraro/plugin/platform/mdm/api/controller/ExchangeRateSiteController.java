/*
 * Site-level REST endpoints under /v1/exchange-rates for listing, exporting, creating and updating
 * exchange rates, and for generating cross rates. List, export and create overwrite the DTO's
 * tenant with BaseConstants.DEFAULT_TENANT_ID before delegating. Cross-rate generation passes that
 * tenant to the service as a separate argument, while the two update endpoints leave the tenant as
 * sent. Reads go straight to ExchangeRateRepository, whereas writes and cross-rate generation go
 * through ExchangeRateService.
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
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Set;

import javax.servlet.http.HttpServletResponse;

import org.torraro.core.base.BaseConstants;
import org.torraro.core.base.BaseController;
import org.torraro.core.util.Results;
import org.torraro.export.annotation.ExcelExport;
import org.torraro.export.vo.ExportParam;
import org.torraro.mybatis.helper.SecurityTokenHelper;
import org.torraro.plugin.platform.mdm.api.dto.ExchangeRateDTO;
import org.torraro.plugin.platform.mdm.app.service.ExchangeRateService;
import org.torraro.plugin.platform.mdm.domain.entity.ExchangeRate;
import org.torraro.plugin.platform.mdm.domain.repository.ExchangeRateRepository;
import org.torraro.starter.keyencrypt.core.Encrypt;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

/**
 * 汇率定义(ExchangeRate)资源层
 *
 */
@Api(tags = "Exchange Rate(Site Level)")
@RestController("exchangeRateSiteController.v1")
@RequestMapping("/v1/exchange-rates")
public class ExchangeRateSiteController extends BaseController {

    private ExchangeRateRepository exchangeRateRepository;

    private ExchangeRateService exchangeRateService;

    /**
     * Constructor injection sets both fields once and nothing reassigns them afterwards, so every
     * handler shares the same repository and service instances.
     */
    @Autowired
    public ExchangeRateSiteController(ExchangeRateRepository exchangeRateRepository, ExchangeRateService exchangeRateService) {
        this.exchangeRateService = exchangeRateService;
        this.exchangeRateRepository = exchangeRateRepository;
    }

    @ApiOperation("汇率定义列表")
    @Permission(level = ResourceLevel.SITE)
    @GetMapping
    @CustomPageRequest
    public ResponseEntity<Page<ExchangeRateDTO>> list(@Encrypt ExchangeRateDTO exchangeRate,
                                                      @ApiIgnore @SortDefault(value = "exchangeRateId", direction = Sort.Direction.DESC) PageRequest pageRequest) {
        // Any tenantId bound from the query is replaced, so the page is scoped to the default
        // tenant. When the client gives no sort, rows are ordered by exchangeRateId descending, as
        // set by @SortDefault.
        exchangeRate.setTenantId(BaseConstants.DEFAULT_TENANT_ID);
        return Results.success(exchangeRateRepository.selectExchangeRateDto(pageRequest, exchangeRate));
    }

    @ExcelExport(ExchangeRateDTO.class)
    @ApiOperation("汇率定义导出")
    @Permission(level = ResourceLevel.SITE)
    @GetMapping(value = "/export")
    public ResponseEntity<List<ExchangeRateDTO>> export(ExportParam exportParam, HttpServletResponse response,
                                                        ExchangeRateDTO exchangeRate,
                                                        @ApiIgnore @SortDefault(value = "exchangeRateId", direction = Sort.Direction.DESC) PageRequest pageRequest) {
        exchangeRate.setTenantId(BaseConstants.DEFAULT_TENANT_ID);
        // Uses the same tenant override and default sort as list. The result is a plain List of
        // DTOs rather than a Page, which matches the element type declared on @ExcelExport.
        return Results.success(exchangeRateRepository.exportExchangeRates(pageRequest, exchangeRate));
    }

    @ApiOperation("创建汇率定义")
    @Permission(level = ResourceLevel.SITE)
    @PostMapping
    public ResponseEntity<Set<String>> create(@RequestBody @Encrypt ExchangeRateDTO exchangeRateDTO) {
        // The tenant is set before validObject, so validation sees the final tenant value. The
        // Set<String> returned by the service is sent back unchanged as the response body.
        exchangeRateDTO.setTenantId(BaseConstants.DEFAULT_TENANT_ID);
        this.validObject(exchangeRateDTO);
        return Results.success(exchangeRateService.insertByExchangeRate(exchangeRateDTO));
    }

    @ApiOperation("修改汇率定义")
    @Permission(level = ResourceLevel.SITE)
    @PutMapping
    public ResponseEntity<Void> update(@RequestBody @Encrypt ExchangeRate exchangeRate) {
        // The token check and validation both run before the service call, so if either throws,
        // updateExchangeRate is not reached. Unlike create, the tenant is not overwritten here.
        SecurityTokenHelper.validTokenIgnoreInsert(exchangeRate);
        this.validObject(exchangeRate);
        exchangeRateService.updateExchangeRate(exchangeRate);
        return Results.success();
    }

    @ApiOperation("批量修改汇率定义")
    @Permission(level = ResourceLevel.SITE)
    @PutMapping("/bath")
    public ResponseEntity<Void> bathUpdate(@RequestBody @Encrypt List<ExchangeRate> exchangeRateList) {
        // Every element is checked before the batch call, so one failing element throws before
        // bathUpdateExchangeRate runs, and no part of the list is passed on. An empty list skips
        // the loop and is handed to the service as is.
        exchangeRateList.forEach(exchangeRate -> {
            SecurityTokenHelper.validTokenIgnoreInsert(exchangeRate);
            this.validObject(exchangeRate);
        });
        exchangeRateService.bathUpdateExchangeRate(exchangeRateList);
        return Results.success();
    }

    @ApiOperation("生成交叉汇率")
    @Permission(level = ResourceLevel.SITE)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "rateTypeCode", value = "汇率类型编码", required = true, paramType = "query"),
            @ApiImplicitParam(name = "currencyCode", value = "币种编码", required = true, paramType = "query"),
            @ApiImplicitParam(name = "rateDate", value = "汇率日期", required = true, paramType = "query")
    })
    @PostMapping("/cross-exchange-rate")
    public ResponseEntity<Void> generateCrossRate(@RequestBody @Encrypt ExchangeRateDTO exchangeRate) {
        // Unlike the other handlers, this one hands the tenant to the service as an argument
        // instead of setting it on the DTO.
        exchangeRateService.generateCrossExchangeRate(exchangeRate, BaseConstants.DEFAULT_TENANT_ID);
        return Results.success();
    }
}
