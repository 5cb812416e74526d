/*
 * Exposes read-only, site-level HTTP endpoints over stored versions of customization content. Each
 * method passes its input straight to ApiCuszContentService and wraps the returned value with
 * Results.success. Content rows belong to a customization config. The history endpoint lists them
 * by the parent customizeId, while the detail endpoint fetches one version by its own
 * customizeContentId, so the two path variables name different keys. The render endpoint takes its
 * template data from query parameters and returns the rendered text.
 */
package org.torraro.plugin.platform.apicusz.api.controller.v1;

import io.pelnetro.core.domain.Page;
import io.pelnetro.core.iam.ResourceLevel;
import io.pelnetro.mybatis.pagehelper.annotation.SortDefault;
import io.pelnetro.mybatis.pagehelper.domain.PageRequest;
import io.pelnetro.mybatis.pagehelper.domain.Sort;
import io.pelnetro.swagger.annotation.Permission;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.torraro.core.base.BaseController;
import org.torraro.core.util.Results;
import org.torraro.plugin.platform.apicusz.api.dto.ApiCuszContentRenderDTO;
import org.torraro.plugin.platform.apicusz.app.service.ApiCuszContentService;
import org.torraro.plugin.platform.apicusz.config.ApiCuszSwaggerApiConfig;
import org.torraro.plugin.platform.apicusz.domain.entity.ApiCuszContent;
import org.torraro.starter.keyencrypt.core.Encrypt;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

/**
 * API个性化文件内容Api
 *
 */
@RestController("apiCuszContentSiteController.v1")
@Api(tags = ApiCuszSwaggerApiConfig.API_CUSZ_CONTENT)
@RequestMapping("/v1/api-cusz-contents")
public class ApiCuszContentController extends BaseController {

    private final ApiCuszContentService apiCuszContentService;

    @Autowired
    public ApiCuszContentController(ApiCuszContentService apiCuszContentService) {
        this.apiCuszContentService = apiCuszContentService;
    }

    /**
     * 历史版本列表
     *
     * @param customizeId 配置ID
     * @param pageRequest 分页对象
     * @return 响应实体
     */
    @GetMapping("/{customizeId}/history")
    @ApiOperation("API个性化内容历史版本列表")
    @Permission(level = ResourceLevel.SITE)
    public ResponseEntity<Page<ApiCuszContent>> pageHistory(@PathVariable @Encrypt Long customizeId,
                                                            @ApiIgnore @SortDefault(value = ApiCuszContent.FIELD_CUSTOMIZE_CONTENT_ID, direction = Sort.Direction.DESC)
                                                                    PageRequest pageRequest) {
        // When the client sends no sort, pagination defaults to descending customizeContentId, so
        // the highest content ID of that config comes first. The service builds the page from the
        // parent customizeId, not from a content ID.
        return Results.success(this.apiCuszContentService.pageHistory(customizeId, pageRequest));
    }

    /**
     * 查看指定版本的详细内容
     *
     * @param customizeContentId 文件内容ID
     * @return 响应实体
     */
    @GetMapping("/{customizeContentId}")
    @ApiOperation("API个性化内容明细")
    @Permission(level = ResourceLevel.SITE)
    public ResponseEntity<ApiCuszContent> detail(@PathVariable @Encrypt Long customizeContentId) {
        // The id here is the content version's own key, not the config ID used by the history
        // endpoint. A GET to /template-render does not land here, because Spring ranks the literal
        // path above this template variable.
        return Results.success(this.apiCuszContentService.detail(customizeContentId));
    }

    /**
     * 模板渲染
     *
     * @param renderDTO Api配置内容模板渲染数据传输对象
     * @return 模板渲染后的内容
     */
    @GetMapping("/template-render")
    @ApiOperation(value = "渲染API个性化模板，提供的内置参数有：" +
            "argTypes <-> String[] <-> 参数类型列表 <-> [\"java.lang.Long\", \"boolean\"] <|-分隔符-|> " +
            "callParameter <-> String <-> 调用参数列表 <-> (java.lang.Long)args[0], (boolean)args[1] <|-分隔符-|> " +
            "executeParameter <-> String <-> 执行参数列表 <-> java.lang.Long arg0, boolean arg1 <|-分隔符-|> " +
            "executeArgList <-> String <-> 执行方法内参数列表 <-> arg0, arg1 <|-分隔符-|> ")
    @Permission(level = ResourceLevel.SITE)
    public ResponseEntity<String> templateRender(ApiCuszContentRenderDTO renderDTO) {
        // renderDTO has no @RequestBody, so Spring binds its fields from the query parameters of
        // this GET. The template may reference the built-in variables named in the operation text.
        // The rendered result comes back as a plain string body.
        return Results.success(this.apiCuszContentService.templateRender(renderDTO));
    }
}
