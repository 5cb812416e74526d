/*
 * Handles tenant-scoped exchange-rate endpoints under /v1/{organizationId}/exchange-rates. Paged
 * search and Excel export query ExchangeRateRepository directly with the path tenant, while
 * create, single and batch update, cross-rate generation and batch sync go through
 * ExchangeRateService. PlatformMdmProperties is read on each batch-sync request to choose between
 * the asynchronous and synchronous sync paths. Updates run the security-token check and
 * validObject on each record before any service write.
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

import org.torraro.core.base.BaseController;
import org.torraro.core.util.Results;
import org.torraro.export.annotation.ExcelExport;
import org.torraro.export.vo.ExportParam;
import org.torraro.mybatis.helper.SecurityTokenHelper;
import org.torraro.plugin.platform.mdm.api.dto.ExchangeRateDTO;
import org.torraro.plugin.platform.mdm.api.dto.ExchangeRateSyncDTO;
import org.torraro.plugin.platform.mdm.app.service.ExchangeRateService;
import org.torraro.plugin.platform.mdm.config.PlatformMdmProperties;
import org.torraro.plugin.platform.mdm.domain.entity.ExchangeRate;
import org.torraro.plugin.platform.mdm.domain.repository.ExchangeRateRepository;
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
 * 汇率定义(ExchangeRate)表控制层
 */
@Api(tags = "Exchange Rate")
@RestController("exchangeRateController.v1")
@RequestMapping("/v1/{organizationId}/exchange-rates")
public class ExchangeRateController extends BaseController {

    /**
     * The constructor sets these once, and platformMdmProperties is consulted only by
     * batchSyncRate.
     */
    private ExchangeRateRepository exchangeRateRepository;
    private ExchangeRateService exchangeRateService;
    private PlatformMdmProperties platformMdmProperties;

    @Autowired
    public ExchangeRateController(ExchangeRateRepository exchangeRateRepository,
                                  ExchangeRateService exchangeRateService, PlatformMdmProperties platformMdmProperties) {
        this.exchangeRateService = exchangeRateService;
        this.exchangeRateRepository = exchangeRateRepository;
        this.platformMdmProperties = platformMdmProperties;
    }

    @ApiOperation(value = "汇率定义列表")
    @Permission(level = ResourceLevel.ORGANIZATION)
    @GetMapping
    @CustomPageRequest
    public ResponseEntity<Page<ExchangeRateDTO>> list(@PathVariable Long organizationId,
                                                      @Encrypt ExchangeRateDTO exchangeRate,
                                                      @ApiIgnore @SortDefault(value = "exchangeRateId",
                                                              direction = Sort.Direction.DESC) PageRequest pageRequest) {
        // The path tenant overwrites any tenantId bound from query parameters before the
        // repository runs the paged DTO query. Results are sorted by exchangeRateId descending
        // unless the request supplies its own sort.
        exchangeRate.setTenantId(organizationId);
        return Results.success(exchangeRateRepository.selectExchangeRateDto(pageRequest, exchangeRate));
    }

    @ExcelExport(ExchangeRateDTO.class)
    @ApiOperation(value = "汇率定义导出")
    @Permission(level = ResourceLevel.ORGANIZATION)
    @GetMapping("/export")
    public ResponseEntity<List<ExchangeRateDTO>> export(@PathVariable Long organizationId,
                                                        ExportParam exportParam,
                                                        HttpServletResponse response,
                                                        ExchangeRateDTO exchangeRate,
                                                        @ApiIgnore @SortDefault(value = "exchangeRateId",
                                                                direction = Sort.Direction.DESC) PageRequest pageRequest) {
        // The tenant is stamped the same way as in the list, but exportExchangeRates returns a
        // plain list of ExchangeRateDTO, the type named in @ExcelExport, rather than a Page. The
        // same pageRequest and sort default are passed through.
        exchangeRate.setTenantId(organizationId);
        return Results.success(exchangeRateRepository.exportExchangeRates(pageRequest, exchangeRate));
    }

    @ApiOperation(value = "创建汇率定义")
    @Permission(level = ResourceLevel.ORGANIZATION)
    @PostMapping
    public ResponseEntity<Set<String>> create(@PathVariable Long organizationId,
                                              @RequestBody @Encrypt ExchangeRateDTO exchangeRateDTO) {
        // The tenant is set before validObject, so validation and insertByExchangeRate both use
        // the organization from the path. The set of strings the service returns is sent back as
        // the body unchanged.
        exchangeRateDTO.setTenantId(organizationId);
        validObject(exchangeRateDTO);
        return Results.success(exchangeRateService.insertByExchangeRate(exchangeRateDTO));
    }

    @ApiOperation(value = "修改汇率定义")
    @Permission(level = ResourceLevel.ORGANIZATION)
    @PutMapping
    public ResponseEntity<Void> update(@RequestBody @Encrypt ExchangeRate exchangeRate) {
        // The token check runs first and validObject second, and updateExchangeRate is called only
        // when neither throws.
        SecurityTokenHelper.validTokenIgnoreInsert(exchangeRate);
        validObject(exchangeRate);
        exchangeRateService.updateExchangeRate(exchangeRate);
        return Results.success();
    }

    @ApiOperation(value = "批量修改汇率定义")
    @Permission(level = ResourceLevel.ORGANIZATION)
    @PutMapping("/bath")
    public ResponseEntity<Void> bathUpdate(@PathVariable("organizationId") Long tenantId,
                                           @RequestBody @Encrypt List<ExchangeRate> exchangeRateList) {
        // Every element is checked before any write. If the token check or validation throws on,
        // say, the third of five records, bathUpdateExchangeRate is never called and none of the
        // five are updated by this method.
        exchangeRateList.forEach(exchangeRate->{
            SecurityTokenHelper.validTokenIgnoreInsert(exchangeRate);
            validObject(exchangeRate);
        });
        // The whole list goes to the service in a single call, and only after every element has
        // passed both checks.
        exchangeRateService.bathUpdateExchangeRate(exchangeRateList);
        return Results.success();
    }

    @ApiOperation(value = "生成交叉汇率")
    @Permission(level = ResourceLevel.ORGANIZATION)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "organizationId", paramType = "path", value = "租户Id", required = true),
            @ApiImplicitParam(name = "rateTypeCode", paramType = "query", value = "汇率类型编码", required = true),
            @ApiImplicitParam(name = "currencyCode", paramType = "query", value = "币种编码", required = true),
            @ApiImplicitParam(name = "rateDate", paramType = "query", value = "汇率日期", required = true)
    })
    @PostMapping("/cross-exchange-rate")
    public ResponseEntity<Void> generateCrossRate(@PathVariable("organizationId") Long tenantId,
                                                 @RequestBody ExchangeRateDTO exchangeRate) {
        // The path tenant reaches the service as a separate argument next to the body DTO; no
        // tenant is set on the DTO here.
        exchangeRateService.generateCrossExchangeRate(exchangeRate,tenantId);
        return Results.success();
    }

    @ApiOperation(value = "创建汇率定义")
    @Permission(level = ResourceLevel.ORGANIZATION)
    @PostMapping("/batch-sync")
    public ResponseEntity<Void> batchSyncRate(@PathVariable Long organizationId,
                                                 @RequestBody List<ExchangeRateSyncDTO> exchangeRateSyncList) {
        // Every sync entry is validated before either branch runs, so if validation throws, no
        // sync path is started.
        validList(exchangeRateSyncList);
        // Boolean.TRUE.equals treats a null asyncData setting like false. Null or false takes the
        // synchronous batchSyncRate, and only an explicit true hands the list to
        // asyncBatchSyncRate.
        if (Boolean.TRUE.equals(platformMdmProperties.getExchangeRate().getAsyncData())) {
            exchangeRateService.asyncBatchSyncRate(exchangeRateSyncList, organizationId);
        } else {
            exchangeRateService.batchSyncRate(exchangeRateSyncList, organizationId);
        }
        // Both branches answer with the same empty success body, so the caller gets no per-entry
        // sync result from this endpoint.
        return Results.success();
    }
}
