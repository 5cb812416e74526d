/*
 * Immutable pair of a success flag and a message produced by an API customization operation, which
 * Jackson can build through the annotated constructor. isSuccess and toApiCuszLog both treat a
 * null flag as failure. toApiCuszLog turns the result into a success or failure ApiCuszLog entry
 * for the given customization point.
 */
package org.torraro.plugin.platform.apicusz.infra.remote.vo;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Objects;

import org.torraro.plugin.platform.apicusz.domain.entity.ApiCusz;
import org.torraro.plugin.platform.apicusz.domain.entity.ApiCuszLog;

/**
 * 执行结果
 */
public class ApiCustomizeResult implements Serializable {

    private static final long serialVersionUID = 4158776238214860513L;

    private final Boolean success;

    private final String message;

    @JsonCreator
    public ApiCustomizeResult(@JsonProperty("success") Boolean success,
                              @JsonProperty("message") String message) {
        this.success = success;
        this.message = message;
    }

    public static ApiCustomizeResult of(boolean success, String message) {
        return new ApiCustomizeResult(success, message);
    }

    public boolean isSuccess() {
        // Boolean.TRUE.equals maps a null flag to false instead of throwing on unboxing. A null
        // flag comes, for example, from JSON that has no success property.
        return Boolean.TRUE.equals(success);
    }

    public String getMessage() {
        return message;
    }

    /**
     * 转换为ApiCuszLog对象
     *
     * @param apiCusz 定制点
     * @param isApply 是否应用变更
     * @return ApiCuszLog
     */
    public ApiCuszLog toApiCuszLog(ApiCusz apiCusz, boolean isApply) {
        return Objects.equals(Boolean.TRUE, success)
                ? ApiCuszLog.ofSuccess(apiCusz, message, isApply)
                : ApiCuszLog.ofFailure(apiCusz, message, isApply);
    }

}
