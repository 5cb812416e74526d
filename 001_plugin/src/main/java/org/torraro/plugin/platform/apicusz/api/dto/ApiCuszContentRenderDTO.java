/*
 * Carries the inputs for rendering a piece of API customization content: a template code and
 * language, the customization position, and the target method's argument list and return type, all
 * as plain strings. It is a mutable bean with a no-argument constructor and paired getters and
 * setters, so a caller or framework can fill it field by field.
 */
package org.torraro.plugin.platform.apicusz.api.dto;

import io.swagger.annotations.ApiModelProperty;

/**
 * API个性化内容渲染DTO
 */
public class ApiCuszContentRenderDTO {

    /**
     * The required flag here only marks the field in the generated Swagger model; the class has no
     * validation annotations, so null or empty values pass through unchecked.
     */
    @ApiModelProperty(value = "通用模板编码", required = true)
    private String templateCode;

    @ApiModelProperty(value = "模板的语言", required = true)
    private String lang;

    @ApiModelProperty(value = "API个性化位置", required = true)
    private String customizePosition;

    @ApiModelProperty(value = "方法参数列表", required = true)
    private String methodArgs;

    @ApiModelProperty(value = "方法返回值类型")
    private String methodReturn;

    public ApiCuszContentRenderDTO() {
    }

    public String getTemplateCode() {
        return templateCode;
    }

    public void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getCustomizePosition() {
        return customizePosition;
    }

    public void setCustomizePosition(String customizePosition) {
        this.customizePosition = customizePosition;
    }

    public String getMethodArgs() {
        return methodArgs;
    }

    public void setMethodArgs(String methodArgs) {
        this.methodArgs = methodArgs;
    }

    public String getMethodReturn() {
        return methodReturn;
    }

    public void setMethodReturn(String methodReturn) {
        this.methodReturn = methodReturn;
    }

    @Override
    public String toString() {
        return "ApiCuszContentRenderDTO{" +
                "templateCode='" + templateCode + '\'' +
                ", lang='" + lang + '\'' +
                ", customizePosition='" + customizePosition + '\'' +
                ", methodArgs='" + methodArgs + '\'' +
                ", methodReturn='" + methodReturn + '\'' +
                '}';
    }
}
