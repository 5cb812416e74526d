/*
 * Serves tenant-scoped REST endpoints for currency records under /v1/{organizationId}/currencys,
 * where the organization id in the path is used as the tenant. Paged search, detail, create,
 * update and lookups by code or id go through CurrencyService, while the enabled-currency list and
 * the translation list query the two repositories directly. Writes stamp the tenant onto the
 * request body before validation, and updates also pass the security-token check before the
 * service is called. Every handler wraps its result with Results.success.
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

import org.torraro.core.base.BaseConstants;
import org.torraro.core.base.BaseController;
import org.torraro.core.util.Results;
import org.torraro.mybatis.domian.Condition;
import org.torraro.mybatis.helper.SecurityTokenHelper;
import org.torraro.mybatis.util.Sqls;
import org.torraro.plugin.platform.mdm.api.dto.CurrencyDTO;
import org.torraro.plugin.platform.mdm.app.service.CurrencyService;
import org.torraro.plugin.platform.mdm.domain.entity.Currency;
import org.torraro.plugin.platform.mdm.domain.entity.CurrencyTl;
import org.torraro.plugin.platform.mdm.domain.repository.CurrencyRepository;
import org.torraro.plugin.platform.mdm.domain.repository.CurrencyTlRepository;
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
 * 币种信息(Currency)表控制层
 */
@Api(tags = "Currency")
@RestController("currencyController.v1")
@RequestMapping("/v1/{organizationId}/currencys")
public class CurrencyController extends BaseController {

    /**
     * The constructor sets these once. The service handles paging, detail, writes and batch
     * lookups, and the repositories serve the two plain list queries.
     */
    private CurrencyService currencyService;
    private CurrencyRepository currencyRepository;
    private CurrencyTlRepository currencyTlRepository;

    @Autowired
    public CurrencyController(CurrencyService currencyService,
                              CurrencyRepository currencyRepository,
                              CurrencyTlRepository currencyTlRepository) {
        this.currencyService = currencyService;
        this.currencyRepository = currencyRepository;
        this.currencyTlRepository = currencyTlRepository;
    }

    @ApiOperation(value = "币种信息列表")
    @Permission(level = ResourceLevel.ORGANIZATION)
    @GetMapping
    public ResponseEntity<Page<CurrencyDTO>> listCurrency(@PathVariable Long organizationId,
                                                           @Encrypt CurrencyDTO currency,
                                                           @ApiIgnore @SortDefault(value = "currencyId",
                                                                   direction = Sort.Direction.DESC) PageRequest pageRequest) {
        // The query object is bound from request parameters, so the path tenant is forced onto it
        // here. A tenantId sent as a parameter is overwritten, and the search is always scoped to
        // the organization in the path.
        currency.setTenantId(organizationId);
        return Results.success(currencyService.listCurrency(currency, pageRequest));
    }

    @ApiOperation(value = "币种信息明细")
    @Permission(level = ResourceLevel.ORGANIZATION)
    @GetMapping("/{currencyId}")
    public ResponseEntity<CurrencyDTO> detail(@PathVariable @Encrypt Long currencyId) {
        // The id arrives in the path and goes straight to the service, and whatever DTO it returns
        // becomes the body.
        return Results.success(currencyService.getCurrencyByCurrencyId(currencyId));
    }

    @ApiOperation(value = "创建币种信息")
    @Permission(level = ResourceLevel.ORGANIZATION)
    @PostMapping
    public ResponseEntity<Currency> create(@PathVariable Long organizationId,
                                           @RequestBody @Encrypt Currency currency) {
        // The tenant is set before validObject, so both the check and the insert see the
        // organization from the path rather than any tenantId in the body.
        currency.setTenantId(organizationId);
        validObject(currency);
        return Results.success(currencyService.create(currency));
    }

    @ApiOperation(value = "修改币种信息")
    @Permission(level = ResourceLevel.ORGANIZATION)
    @PutMapping
    public ResponseEntity<Currency> update(@PathVariable Long organizationId,
                                           @RequestBody @Encrypt Currency currency) {
        currency.setTenantId(organizationId);
        validObject(currency);
        // The token check runs after field validation and before the service call.
        // currencyService.update is reached only when neither step throws.
        SecurityTokenHelper.validTokenIgnoreInsert(currency);
        return Results.success(currencyService.update(currency));
    }

    @ApiOperation(value = "获取未引用的币种信息")
    @Permission(level = ResourceLevel.ORGANIZATION)
    @GetMapping("/all-currencys")
    public ResponseEntity<List<Currency>> listAll(@PathVariable(value = "organizationId") Long organizationId) {
        // This builds an unpaged query with two equality filters: enabledFlag equal to the YES
        // flag and tenantId equal to the path value. For organization 7, the result is every
        // enabled currency of tenant 7.
        return Results.success(currencyRepository.selectByCondition(Condition.builder(Currency.class)
                .andWhere(Sqls.custom().andEqualTo("enabledFlag", BaseConstants.Flag.YES)
                        .andEqualTo("tenantId", organizationId)).build()));
    }

    @ApiOperation(value = "币种信息多语言")
    @Permission(level = ResourceLevel.ORGANIZATION)
    @GetMapping("/all-currency-tls")
    public ResponseEntity<List<CurrencyTl>> listCurrencyTl() {
        // Returns every translation row the repository holds; no tenant or language filter is
        // applied in this method.
        return Results.success(currencyTlRepository.selectAll());
    }

    @ApiOperation(value = "根据多个币种编码获取币种信息")
    @Permission(level = ResourceLevel.ORGANIZATION)
    @PostMapping("/by-codes")
    public ResponseEntity<List<Currency>> listCurrencyByCodes(@PathVariable(value = "organizationId") Long organizationId,
                                           @RequestBody List<String> currencyCodes) {
        // Matching by code is delegated to the service together with the path tenant. The body
        // list is passed through as received, including empty or repeated codes.
        return Results.success(currencyService.listCurrencyByCodes(organizationId, currencyCodes));
    }

    @ApiOperation(value = "根据多个币种编码获取币种信息")
    @Permission(level = ResourceLevel.ORGANIZATION)
    @PostMapping("/by-ids")
    public ResponseEntity<List<Currency>> listCurrencyByIds(@PathVariable(value = "organizationId") Long organizationId,
                                                            @Encrypt @RequestBody List<Long> currencyIds) {
        // Works like the code lookup but is keyed by ids, and the id list in the body carries the
        // same @Encrypt marker as the path id in detail.
        return Results.success(currencyService.listCurrencyByIds(organizationId, currencyIds));
    }
}
