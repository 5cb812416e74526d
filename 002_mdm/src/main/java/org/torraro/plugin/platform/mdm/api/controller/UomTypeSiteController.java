/*
 * Exposes site-level REST endpoints for unit-of-measure types under /v1/uom-types: paged listing
 * and LOV lookup, lookup by a list of codes, batch create-or-update, batch delete, batch intake of
 * value objects, and a dump of all translation rows. Every endpoint that receives a UomType or
 * UomTypeVO, except delete, overwrites its tenant with BaseConstants.DEFAULT_TENANT_ID before
 * passing it on, so callers cannot choose the tenant. Reads go straight to the repositories, while
 * saves and the LOV query go through UomTypeService.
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

import org.torraro.core.base.BaseConstants;
import org.torraro.core.base.BaseController;
import org.torraro.core.util.Results;
import org.torraro.mybatis.helper.SecurityTokenHelper;
import org.torraro.plugin.platform.mdm.app.service.UomTypeService;
import org.torraro.plugin.platform.mdm.domain.entity.UomType;
import org.torraro.plugin.platform.mdm.domain.entity.UomTypeTl;
import org.torraro.plugin.platform.mdm.domain.repository.UomTypeRepository;
import org.torraro.plugin.platform.mdm.domain.repository.UomTypeTlRepository;
import org.torraro.plugin.platform.mdm.domain.vo.UomTypeVO;
import org.torraro.starter.keyencrypt.core.Encrypt;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

/**
 * 计量单位类型控制器
 */
@Api(tags = "Uom Type(Site Level)", produces = "application/json")
@RestController("uomTypeSiteController.v1")
@RequestMapping("/v1/uom-types")
public class UomTypeSiteController extends BaseController {

    /**
     * The three collaborators are set once by constructor injection and never reassigned. The
     * repository serves listing, code lookup and delete, the service serves the LOV query and both
     * save paths, and the translation repository serves only listUomTypeTl.
     */
    private UomTypeRepository uomTypeRepository;
    private UomTypeService uomTypeService;
    private UomTypeTlRepository uomTypeTlRepository;

    @Autowired
    public UomTypeSiteController(UomTypeRepository uomTypeRepository,
                                 UomTypeService uomTypeService,
                                 UomTypeTlRepository uomTypeTlRepository) {
        this.uomTypeRepository = uomTypeRepository;
        this.uomTypeService = uomTypeService;
        this.uomTypeTlRepository = uomTypeTlRepository;
    }

    @ApiOperation(value = "计量单位类型列表")
    @Permission(level = ResourceLevel.SITE)
    @GetMapping
    @CustomPageRequest
    public ResponseEntity<Page<UomType>> list(UomType uomType, @ApiIgnore @SortDefault(value = "uomTypeId",
            direction = Sort.Direction.DESC) PageRequest pageRequest) {
        // The query object is bound from request parameters, so any tenantId a caller sends is
        // replaced here. When the request names no sort, sorting falls back to uomTypeId
        // descending.
        uomType.setTenantId(BaseConstants.DEFAULT_TENANT_ID);
        return Results.success(uomTypeRepository.listUomType(pageRequest, uomType));
    }

    @ApiOperation(value = "根据id查询计量单位类型列表")
    @Permission(level = ResourceLevel.SITE)
    @GetMapping("/detail")
    @CustomPageRequest
    public ResponseEntity<List<UomType>> selectByUomTypeId(@RequestParam List<String> uomTypeCodeList) {
        // Looks up by the type codes in the uomTypeCodeList request parameter, with the tenant
        // passed as an explicit argument instead of being set on a query object.
        return Results.success(uomTypeRepository.selectByUomTypeId(BaseConstants.DEFAULT_TENANT_ID, uomTypeCodeList));
    }

    @ApiOperation(value = "计量单位类型LOV列表")
    @Permission(level = ResourceLevel.SITE)
    @GetMapping("/lov")
    @CustomPageRequest
    public ResponseEntity<Page<UomType>> lovList(UomType uomType, @ApiIgnore @SortDefault(value = "uomTypeId",
            direction = Sort.Direction.DESC) PageRequest pageRequest) {
        // Same tenant override and default sort as list, but the query is answered by the service
        // rather than the repository.
        uomType.setTenantId(BaseConstants.DEFAULT_TENANT_ID);
        return Results.success(uomTypeService.lovList(pageRequest, uomType));
    }

    @ApiOperation(value = "创建或修改计量单位类型")
    @Permission(level = ResourceLevel.SITE)
    @PostMapping
    public ResponseEntity<List<UomType>> createOrUpdate(@RequestBody @Encrypt List<UomType> list) {
        // Order matters here. Tokens are checked on the list exactly as sent, then the tenant is
        // forced on every record, and validList runs before batchAddOrUpdate, so checking always
        // happens before the save call.
        SecurityTokenHelper.validTokenIgnoreInsert(list);
        list.forEach(uomType -> uomType.setTenantId(BaseConstants.DEFAULT_TENANT_ID));
        validList(list);
        return Results.success(uomTypeService.batchAddOrUpdate(list));
    }


    @ApiOperation(value = "批量删除计量单位类型")
    @Permission(level = ResourceLevel.SITE)
    @DeleteMapping
    public ResponseEntity<Void> remove(@RequestBody @Encrypt List<UomType> uomTypeList) {
        // CollectionUtils.isEmpty is true for both null and empty lists, so a missing or empty
        // body returns success without calling the repository.
        if (!CollectionUtils.isEmpty(uomTypeList)) {
            uomTypeRepository.batchDeleteByPrimaryKey(uomTypeList);
        }
        return Results.success();
    }


    @ApiOperation(value = "批量接收计量单位正式表数据对象")
    @Permission(level = ResourceLevel.SITE)
    @PostMapping(value = "/batch-save-sitf")
    public List<UomTypeVO> batchSaveByItf(@RequestBody List<UomTypeVO> uomTypeVOList){
        // Unlike the other endpoints, this one returns the list itself rather than a
        // ResponseEntity, so Spring writes it as the response body with its default status.
        uomTypeVOList.forEach(uomTypeVO-> uomTypeVO.setTenantId(BaseConstants.DEFAULT_TENANT_ID));
        return uomTypeService.batchSaveByItf(uomTypeVOList);
    }

    @ApiOperation(value = "计量单位类型多语言")
    @Permission(level = ResourceLevel.SITE)
    @GetMapping(value = "/all-uom-type-tls")
    public ResponseEntity<List<UomTypeTl>> listUomTypeTl(){
        // selectAll takes no tenant or filter argument, so the result is not narrowed by tenant
        // here.
        return Results.success(uomTypeTlRepository.selectAll());
    }
}
