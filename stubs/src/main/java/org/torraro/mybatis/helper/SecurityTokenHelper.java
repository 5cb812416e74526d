package org.torraro.mybatis.helper;

/**
 * Stand-in for the platform's security token check: it accepts the entities it is given.
 */
public final class SecurityTokenHelper {

    private SecurityTokenHelper() {
    }

    public static void validToken(Object object) {
        // accepted: the stand-in issues no tokens
    }

    public static void validToken(Object object, boolean checkInsert) {
        // accepted: the stand-in issues no tokens
    }

    public static void validTokenIgnoreInsert(Object object) {
        // accepted: the stand-in issues no tokens
    }
}
