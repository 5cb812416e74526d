package org.torraro.core.base;

/**
 * Stand-in for the platform's shared constants that the plug-ins use.
 */
public final class BaseConstants {

    public static final Long DEFAULT_TENANT_ID = 0L;

    private BaseConstants() {
    }

    public static final class Flag {
        public static final Integer YES = 1;
        public static final Integer NO = 0;

        private Flag() {
        }
    }

    public static final class ErrorCode {
        public static final String DATA_INVALID = "error.data_invalid";
        public static final String DATA_NOT_EXISTS = "error.data_not_exists";
        public static final String DATA_EXISTS = "error.data_exists";
        public static final String NOT_NULL = "error.not_null";
        public static final String OPTIMISTIC_LOCK = "error.data.changed";
        public static final String ERROR = "error.error";

        private ErrorCode() {
        }
    }
}
