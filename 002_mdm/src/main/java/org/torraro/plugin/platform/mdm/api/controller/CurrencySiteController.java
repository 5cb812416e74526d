/*
 * Exposes the same currency operations as the organization-level controller, but at site level
 * under /v1/currencys with no tenant in the path. Each handler that needs a tenant reads it from
 * the current user's details through DetailsHelper, so the caller's own tenant scopes searches,
 * writes and code or id lookups. Validation, token check and service call run in the same order as
 * in the tenant-scoped version, and every result is wrapped by Results.success.
 */
package org.torraro.plugin.platform.mdm.api.controller;

import io.pelnetro.core.domain.Page;
import io.pelnetro.core.iam.ResourceLevel;
import io.pelnetro.core.oauth.DetailsHelper;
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
import org.torraro.mybatis.helper.SecurityTokenHelper;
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
@Api(tags = "Currency(Site Level)")
@RestController("currencySiteController.v1")
@RequestMapping("/v1/currencys")
public class CurrencySiteController extends BaseController {

    /**
     * The constructor injects these once, and they are only read afterwards.
     */
    private CurrencyService currencyService;
    private CurrencyRepository currencyRepository;
    private CurrencyTlRepository currencyTlRepository;

    @Autowired
    public CurrencySiteController(CurrencyService currencyService,
                                  CurrencyRepository currencyRepository,
                                  CurrencyTlRepository currencyTlRepository) {
        this.currencyService = currencyService;
        this.currencyRepository = currencyRepository;
        this.currencyTlRepository = currencyTlRepository;
    }

    @ApiOperation(value = "币种信息列表")
    @Permission(level = ResourceLevel.SITE)
    @GetMapping
    public ResponseEntity<Page<CurrencyDTO>> listCurrency(@Encrypt CurrencyDTO currency,
                                                           @ApiIgnore @SortDefault(value = "currencyId",
                                                                   direction = Sort.Direction.DESC) PageRequest pageRequest) {
        // The tenant comes from the logged-in user's details rather than from any request value,
        // so it replaces a tenantId bound from query parameters.
        currency.setTenantId(DetailsHelper.getUserDetails().getTenantId());
        return Results.success(currencyService.listCurrency(currency, pageRequest));
    }

    @ApiOperation(value = "币种信息明细")
    @Permission(level = ResourceLevel.SITE)
    @GetMapping("/{currencyId}")
    public ResponseEntity<CurrencyDTO> detail(@PathVariable @Encrypt Long currencyId) {
        // Reads by id alone, exactly as the organization-level detail endpoint does.
        return Results.success(currencyService.getCurrencyByCurrencyId(currencyId));
    }

    @ApiOperation(value = "创建币种信息")
    @Permission(level = ResourceLevel.SITE)
    @PostMapping
    public ResponseEntity<Currency> create(@RequestBody @Encrypt Currency currency) {
        // Because the user's tenant is stamped before validObject, a tenantId sent in the body
        // never reaches validation or the insert.
        currency.setTenantId(DetailsHelper.getUserDetails().getTenantId());
        validObject(currency);
        return Results.success(currencyService.create(currency));
    }

    @ApiOperation(value = "修改币种信息")
    @Permission(level = ResourceLevel.SITE)
    @PutMapping
    public ResponseEntity<Currency> update(@RequestBody @Encrypt Currency currency) {
        currency.setTenantId(DetailsHelper.getUserDetails().getTenantId());
        validObject(currency);
        // Validation and the token check both come before the service call, so
        // currencyService.update runs only when neither of them throws.
        SecurityTokenHelper.validTokenIgnoreInsert(currency);
        return Results.success(currencyService.update(currency));
    }

    @ApiOperation(value = "获取未引用的币种信息")
    @Permission(level = ResourceLevel.SITE)
    @GetMapping("/all-currencys")
    public ResponseEntity<List<Currency>> listAll() {
        // Instead of a Condition, a probe entity carries the two filters: the user's tenant and
        // the YES enabled flag. The repository selects the rows that match the fields set on it.
        Currency currency = new Currency();
        currency.setTenantId(DetailsHelper.getUserDetails().getTenantId());
        currency.setEnabledFlag(BaseConstants.Flag.YES);
        return Results.success(currencyRepository.select(currency));
    }

    @ApiOperation(value = "币种信息多语言")
    @Permission(level = ResourceLevel.SITE)
    @GetMapping("/all-currency-tls")
    public ResponseEntity<List<CurrencyTl>> listCurrencyTl() {
        // Returns the whole translation table, as the organization endpoint does, with no tenant
        // applied here.
        return Results.success(currencyTlRepository.selectAll());
    }

    @ApiOperation(value = "根据多个币种编码获取币种信息")
    @Permission(level = ResourceLevel.SITE)
    @PostMapping("/by-codes")
    public ResponseEntity<List<Currency>> listCurrencyByCodes(@RequestBody List<String> currencyCodes) {
        // The tenant is resolved for each request from the user details and handed to the service
        // along with the raw code list from the body.
        return Results.success(currencyService.listCurrencyByCodes(DetailsHelper.getUserDetails().getTenantId(), currencyCodes));
    }

    @ApiOperation(value = "根据多个币种编码获取币种信息")
    @Permission(level = ResourceLevel.SITE)
    @PostMapping("/by-ids")
    public ResponseEntity<List<Currency>> listCurrencyByIds(@Encrypt @RequestBody List<Long> currencyIds) {
        // Follows the same pattern as the code lookup, with the id list in the body marked
        // @Encrypt and the tenant taken from the current user.
        return Results.success(currencyService.listCurrencyByIds(DetailsHelper.getUserDetails().getTenantId(), currencyIds));
    }
}
