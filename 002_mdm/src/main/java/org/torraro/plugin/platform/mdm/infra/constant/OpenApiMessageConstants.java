/*
 * Message keys for open API errors that report a missing exchange rate definition or a missing
 * accounting period set definition.
 */
package org.torraro.plugin.platform.mdm.infra.constant;

public class OpenApiMessageConstants {
    /**
     * 错误信息-汇率定义不存在
     */
    public static final String ERROR_EXCHANGE_RATE_NOT_EXISTS = "hpfm.open_api.error.exchange_not_exists";

    /**
     * 错误信息-会计期间定义不存在
     */
    public static final String ERROR_PERIOD_SET_NOT_EXISTS = "hpfm.open_api.error.period_not_exists";
}
