/*
 * Groups constants for master-data code: a value-set code, exchange-rate type codes and a scale,
 * error message keys, an error type and an import template code. Each nested class holds only
 * static final fields, so callers read the values directly and never need an instance.
 */
package org.torraro.plugin.platform.mdm.infra.constant;

public class PlatformMdmConstants {

    /**
     * The private constructor blocks instantiation, because the class exists only to carry static
     * constants.
     */
    private PlatformMdmConstants() {
    }

    /**
     * Lookup (LOV) code for financial code types, kept at the top level rather than in a nested
     * group.
     */
    public static final String LOV_FINANCIAL_CODE = "HPFM.FINANCIAL_CODE_TYPE";

    public static class ExchangeRate {
        /**
         * Numeric scale of eight. Under BigDecimal rules, a value such as 1.23456789 has scale 8.
         */
        public static final int SCALE = 8;
        /**
         * Short rate-type codes are matched as exact strings. Going by the constant names, FER, FR
         * and CR stand for the fixed, fiscal and actual rate types.
         */
        public static final String FIXED_EXCHANGE_RATE = "FER";
        public static final String FISCAL_EXCHANGE_RATE = "FR";
        public static final String ACTUAL_EXCHANGE_RATE = "CR";
        /**
         * A separate code value that is not one of the three rate-type codes above.
         */
        public static final String SIMPLE = "SIMPLE";

        private ExchangeRate() {
        }
    }

    /**
     * Dotted key strings for validation errors and warnings, grouped by a domain prefix.
     */
    public static class ErrorCode {

        private ErrorCode() {
        }

        /**
         * 消息code-多个返回不允许操作
         */
        public static final String ERROR_MULTIPLE_CODE = "hpfm.error.multiple.code";

        /**
         * 上级Code 未启用
         */
        public static final String ERROR_PARENT_NOT_ENABLED = "error.parent.disable";

        /**
         * 节假日区间重叠
         */
        public static final String CALENDAR_HOLIDAY_OVERLAP = "hpfm.calendar.holiday.overlap";
        /**
         * 开始日期>结束日期
         */
        public static final String START_DATE_BIGGER_END_DATE = "hpfm.startDate.bigger.endDate";

        /**
         * Key for a rate value that fails validation.
         */
        public static final String RATE_INVALID = "hpfm.error.rate.invalid";

        /**
         * 名称重复
         */
        public static final String ERROR_INDUSTRY_CATEGORY_NAME_REPEAT = "hpfm.error.industry.category.name.repeat";

        /**
         * 国家日历重复
         */
        public static final String ERROR_CALENDAR_COUNTRY_REPEAT = "hpfm.error.country.calendar.repeat";

        /**
         * 上级数据未启用
         */
        public static final String ERROR_EXISTS_PARENT_FINANCE_CODE_DISABLE = "hpfm.error.exists.parent.disabled";

        /**
         * 重复定义基础单位数据
         */
        public static final String ERROR_EXIST_UOM_TYPE_BASE_UOM = "hpfm.error.exists.uomType.baseUom.";

        /**
         * 不可输入对应汇率类型的汇率
         */
        public static final String EXCHANGE_RATE_TYPE_NOT_SUPPORT = "hpfm.warn.exchange_rate.type.not.support";

        /**
         * Warn-level key for creating a fiscal-rate (FR) record whose fiscal value is null, as the
         * key's own segments spell out.
         */
        public static final String EXCHANGE_RATE_CREATE_FISCAL_NULL = "hpfm.warn.exchange_rate.create.fr.fiscal.null";
        /**
         * 该币种，该日期，该类型的汇率已经存在，不可再次新增
         */
        public static final String EXCHANGE_RATE_CREATE_EXIST_DATE = "hpfm.warn.exchange_rate.create.exist.date";
        /**
         * Warn-level key for creating an exchange rate without a date.
         */
        public static final String EXCHANGE_RATE_CREATE_DATE_NOT_NULL = "hpfm.warn.exchange_rate.create.date.not.null";

    }

    /**
     * sitf错误类型
     */
    public static class SitfErrorType {
        /**
         * Error type value that is identical to its constant name.
         */
        public static final String BUSINESS_ERROR = "BUSINESS_ERROR";
    }

    public static class ImportTemplateCode {
        /**
         * 汇率信息维护导入模板code
         */
        public static final String EXCHANGE_RATE_TEMP = "HMDM_EXCHANGE_RATE";

    }

}
