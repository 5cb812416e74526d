/*
 * Serves tenant-scoped endpoints for unit-of-measure types under /v1/{organizationId}/uom-types.
 * The work is split three ways: UomTypeRepository handles plain queries and deletes,
 * UomTypeService handles LOV paging, batch saves and interface saves, and UomTypeTlRepository
 * handles translations. Handlers that write first stamp the path organizationId onto each record,
 * overriding any value in the body. The interface save endpoint accepts UomTypeVO objects and
 * returns the service's list directly rather than wrapping it in Results.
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
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

/**
 * 计量单位类型(UomType)控制器
 *
 */
@Api(tags = "Uom Type")
@RestController("uomTypeController.v1")
@RequestMapping("/v1/{organizationId}/uom-types")
public class UomTypeController extends BaseController {

    /**
     * All three collaborators are constructor-injected and shared across requests.
     */
    private UomTypeRepository uomTypeRepository;
    private UomTypeService uomTypeService;
    private UomTypeTlRepository uomTypeTlRepository;


    @Autowired
    public UomTypeController(UomTypeRepository uomTypeRepository, UomTypeService uomTypeService, UomTypeTlRepository uomTypeTlRepository) {
        this.uomTypeRepository = uomTypeRepository;
        this.uomTypeService = uomTypeService;
        this.uomTypeTlRepository = uomTypeTlRepository;
    }

    @ApiOperation(value = "计量单位类型列表")
    @Permission(level = ResourceLevel.ORGANIZATION)
    @GetMapping
    @CustomPageRequest
    public ResponseEntity<Page<UomType>> list(@PathVariable Long organizationId, UomType uomType, @ApiIgnore @SortDefault(value = "uomTypeId",
            direction = Sort.Direction.DESC) PageRequest pageRequest) {
        // Stamps the path tenant onto the query object so paging stays within one organization.
        // Without a sort parameter, rows come back by uomTypeId descending, e.g. 9, 4, 1.
        uomType.setTenantId(organizationId);
        return Results.success(uomTypeRepository.listUomType(pageRequest, uomType));
    }

    @ApiOperation(value = "根据id查询计量单位类型列表")
    @Permission(level = ResourceLevel.ORGANIZATION)
    @GetMapping("/detail")
    @CustomPageRequest
    public ResponseEntity<List<UomType>> selectByUomTypeId(@PathVariable("organizationId") Long organizationId,@RequestParam List<String> uomTypeCodeList) {
        // The lookup is driven by uomTypeCodeList, a required list of codes, together with the
        // path tenant. No uomTypeId is passed.
        return Results.success(uomTypeRepository.selectByUomTypeId(organizationId,uomTypeCodeList));
    }

    @ApiOperation(value = "计量单位类型LOV列表")
    @Permission(level = ResourceLevel.ORGANIZATION)
    @GetMapping("/lov")
    @CustomPageRequest
    public ResponseEntity<Page<UomType>> lovList(@PathVariable Long organizationId, UomType uomType, @ApiIgnore @SortDefault(value = "uomTypeId",
            direction = Sort.Direction.DESC) PageRequest pageRequest) {
        // LOV listing goes through the service rather than the repository, with the tenant stamped
        // the same way as in the plain list.
        uomType.setTenantId(organizationId);
        return Results.success(uomTypeService.lovList(pageRequest, uomType));
    }

    @Permission(level = ResourceLevel.ORGANIZATION)
    @ApiOperation(value = "创建或修改计量单位类型")
    @PostMapping
    public ResponseEntity<List<UomType>> createOrUpdate(@PathVariable Long organizationId, @RequestBody @Encrypt List<UomType> list) {
        // Here the order is tenant stamp, token check, then validList, the reverse of the unit
        // controllers' validation order. The stamped list then goes to batchAddOrUpdate, whose
        // result is returned.
        list.forEach(uomType -> uomType.setTenantId(organizationId));
        SecurityTokenHelper.validTokenIgnoreInsert(list);
        validList(list);
        return Results.success(uomTypeService.batchAddOrUpdate(list));
    }

    @Permission(level = ResourceLevel.ORGANIZATION)
    @ApiOperation(value = "批量删除计量单位类型")
    @DeleteMapping
    public ResponseEntity<Void> remove(@RequestBody @Encrypt List<UomType> uomTypeList) {
        // CollectionUtils.isEmpty is true for null as well as for an empty list. An empty body
        // therefore skips both the token check and the delete and still returns success.
        if (!CollectionUtils.isEmpty(uomTypeList)) {
            SecurityTokenHelper.validToken(uomTypeList);
            uomTypeRepository.batchDeleteByPrimaryKey(uomTypeList);
        }
        return Results.success();
    }

    @Permission(level = ResourceLevel.ORGANIZATION)
    @ApiOperation(value = "批量接收计量单位正式表数据对象")
    @PostMapping(value = "/batch-save-sitf")
    public List<UomTypeVO> batchSaveByItf(@PathVariable Long organizationId, @RequestBody List<UomTypeVO> uomTypeVOList) {
        // Records are stamped with the path tenant before the service sees them. The body has no
        // @Encrypt, and Spring writes the returned list as the response body with status 200.
        uomTypeVOList.forEach(uomTypeVO -> uomTypeVO.setTenantId(organizationId));
        return uomTypeService.batchSaveByItf(uomTypeVOList);
    }

    @Permission(level = ResourceLevel.ORGANIZATION)
    @GetMapping(value = "/all-uom-type-tls")
    @ApiOperation(value = "计量单位类型多语言")
    public ResponseEntity<List<UomTypeTl>> listUomTypeTl() {
        // Returns all type translation rows from selectAll, and the path organizationId is not
        // used.
        return Results.success(uomTypeTlRepository.selectAll());
    }

}
