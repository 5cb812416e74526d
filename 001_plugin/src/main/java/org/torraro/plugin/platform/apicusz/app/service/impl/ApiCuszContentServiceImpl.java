/*
 * Serves the history and detail lookups for customization content, and renders a template through
 * the platform CommonClient. templateRender first turns the method signature in the render request
 * into four template variables through initTemplateArgs. initTemplateArgs calls builtParameter
 * three times over the same type list, each time with different formatters. The resulting map is
 * passed to the remote render call.
 */
package org.torraro.plugin.platform.apicusz.app.service.impl;

import io.pelnetro.core.domain.Page;
import io.pelnetro.core.exception.CommonException;
import io.pelnetro.mybatis.pagehelper.PageHelper;
import io.pelnetro.mybatis.pagehelper.domain.PageRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.BiFunction;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javassist.CtClass;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.torraro.boot.platform.common.CommonClient;
import org.torraro.boot.platform.common.domain.vo.RenderResult;
import org.torraro.core.base.BaseConstants;
import org.torraro.plugin.platform.apicusz.api.dto.ApiCuszContentRenderDTO;
import org.torraro.plugin.platform.apicusz.app.service.ApiCuszContentService;
import org.torraro.plugin.platform.apicusz.domain.entity.ApiCuszContent;
import org.torraro.plugin.platform.apicusz.domain.repository.ApiCuszContentRepository;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * ApiCuszContentServiceImpl
 */
@Service
public class ApiCuszContentServiceImpl implements ApiCuszContentService {

    /**
     * Keys under which initTemplateArgs stores the four variables given to the template.
     */
    private static final String FIELD_ARG_TYPES = "argTypes";
    private static final String FIELD_CALL_PARAMETER = "callParameter";
    private static final String FIELD_EXECUTE_PARAMETER = "executeParameter";
    private static final String FIELD_EXECUTE_ARG_LIST = "executeArgList";

    /**
     * Formatters for ordinary parameters, taking the type and the position: for type int at index
     * 1 they give (int)args[1], int arg1 and arg1.
     */
    private static final String CALL_PARAMETER_TEMPLATE = "(%s)args[%d]";
    private static final String EXECUTE_PARAMETER_TEMPLATE = "%s arg%d";
    private static final String ARG_LIST_TEMPLATE = "arg%d";

    /**
     * Formatters for the trailing return-value slot. The cast form still uses its index into args,
     * while the declaration and argument-list forms use the fixed name returnValue.
     */
    private static final String CALL_RETURN_TEMPLATE = "(%s)args[%d]";
    private static final String EXECUTE_RETURN_TEMPLATE = "%s returnValue";
    private static final String ARG_RETURN_LIST_TEMPLATE = "returnValue";

    private final ApiCuszContentRepository apiCuszContentRepository;
    private final CommonClient commonClient;

    @Autowired
    public ApiCuszContentServiceImpl(ApiCuszContentRepository apiCuszContentRepository,
                                     CommonClient commonClient) {
        this.apiCuszContentRepository = apiCuszContentRepository;
        this.commonClient = commonClient;
    }

    @Override
    public Page<ApiCuszContent> pageHistory(Long customizeId, PageRequest pageRequest) {
        // PageHelper.doPage applies the page request to the repository history query run inside
        // the supplier.
        return PageHelper.doPage(pageRequest, () -> apiCuszContentRepository.listHistory(customizeId));
    }

    @Override
    public ApiCuszContent detail(Long customizeContentId) {
        return apiCuszContentRepository.selectByPrimaryKey(customizeContentId);
    }

    @Override
    public String templateRender(ApiCuszContentRenderDTO renderDTO) {
        // Rendering always uses the default tenant id, whatever tenant the caller belongs to.
        Map<String, Object> args = initTemplateArgs(renderDTO);
        // 调用平台服务
        RenderResult renderResult = commonClient.render(BaseConstants.DEFAULT_TENANT_ID, renderDTO.getTemplateCode(),
                renderDTO.getLang(), args);
        // A failed render is raised as a CommonException carrying the platform's message instead
        // of returning content.
        if (renderResult.isSuccess()) {
            return renderResult.getContent();
        }
        throw new CommonException(renderResult.getMessage());
    }

    private Map<String, Object> initTemplateArgs(ApiCuszContentRenderDTO renderDTO) {
        Map<String, Object> templateArgs = new HashMap<>(8);
        List<String> argTypes = new ArrayList<>();
        String callParameter = "";
        String executeParameter = "";
        String executeArgList = "";

        // 方法参数
        if (StringUtils.isNotBlank(renderDTO.getMethodArgs())) {
            // The method arguments are a comma-separated type list, split as is and not trimmed,
            // so "String, int" yields the second type with a leading space.
            argTypes.addAll(Arrays.stream(renderDTO.getMethodArgs().split(",")).collect(Collectors.toList()));
        }

        // 方法返回值
        boolean hasReturnValue = "AFTER"
                .equals(renderDTO.getCustomizePosition())
                && StringUtils.isNotBlank(renderDTO.getMethodReturn())
                && !CtClass.voidType.getName().equals(renderDTO.getMethodReturn());

        // The return type is appended as the last entry only for the AFTER position with a
        // non-blank, non-void return type, and builtParameter relies on it being last. Example:
        // args "java.lang.String,int", position AFTER and return java.lang.Long give
        // [java.lang.String, int, java.lang.Long].
        if (hasReturnValue) {
            argTypes.add(renderDTO.getMethodReturn());
        }

        // With no arguments and no return value, all three strings stay empty. For the list above,
        // callParameter is (java.lang.String)args[0], (int)args[1], (java.lang.Long)args[2].
        // executeParameter is java.lang.String arg0, int arg1, java.lang.Long returnValue.
        // executeArgList is arg0, arg1, returnValue.
        if (CollectionUtils.isNotEmpty(argTypes)) {
            // build call parameter
            callParameter = builtParameter(argTypes, hasReturnValue, (index, type) -> String.format(CALL_PARAMETER_TEMPLATE, type, index),
                    (index, type) -> String.format(CALL_RETURN_TEMPLATE, type, index));

            // build execute parameter
            executeParameter = builtParameter(argTypes, hasReturnValue, (index, type) -> String.format(EXECUTE_PARAMETER_TEMPLATE, type, index),
                    (index, type) -> String.format(EXECUTE_RETURN_TEMPLATE, type));

            // build arg list
            executeArgList = builtParameter(argTypes, hasReturnValue, (index, type) -> String.format(ARG_LIST_TEMPLATE, index),
                    (index, type) -> ARG_RETURN_LIST_TEMPLATE);
        }

        // argTypes is stored even when empty, so the template always receives all four keys.
        templateArgs.put(FIELD_ARG_TYPES, argTypes);
        templateArgs.put(FIELD_CALL_PARAMETER, callParameter);
        templateArgs.put(FIELD_EXECUTE_PARAMETER, executeParameter);
        templateArgs.put(FIELD_EXECUTE_ARG_LIST, executeArgList);
        return templateArgs;
    }

    /**
     * Maps each index of argTypes through parameterMap and joins the results with a comma and a
     * space. When hasReturnValue is true the last index goes through returnMap instead, which is
     * why the return type has to be appended last.
     */
    private String builtParameter(List<String> argTypes, boolean hasReturnValue,
                                  BiFunction<Integer, String, String> parameterMap, BiFunction<Integer, String, String> returnMap) {
        int argTypeSize = argTypes.size();
        Integer maxArgTypeIndex = argTypeSize - 1;
        return IntStream.range(0, argTypeSize).boxed().map(index -> {
            // Objects.equals compares the boxed index with the boxed last index by value.
            if (hasReturnValue && Objects.equals(index, maxArgTypeIndex)) {
                return returnMap.apply(index, argTypes.get(index));
            }
            return parameterMap.apply(index, argTypes.get(index));
        }).collect(Collectors.joining(", "));
    }
}
