package org.torraro.core.util;

import io.pelnetro.core.exception.CommonException;

/**
 * Stand-in for the platform's assertions: a failed one throws CommonException with the message.
 */
public final class AssertUtils {

    private AssertUtils() {
    }

    public static void notNull(Object object, String message, Object... params) {
        if (object == null) {
            throw new CommonException(message, params);
        }
    }
}
