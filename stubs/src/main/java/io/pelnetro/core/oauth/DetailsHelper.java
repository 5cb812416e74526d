package io.pelnetro.core.oauth;

import org.torraro.core.base.BaseConstants;

/**
 * Stand-in for the platform's sign-in: every request is made by one user of the default tenant 0.
 */
public final class DetailsHelper {

    private static final CustomUserDetails USER =
            new CustomUserDetails(0L, BaseConstants.DEFAULT_TENANT_ID, "zh_CN");

    private DetailsHelper() {
    }

    public static CustomUserDetails getUserDetails() {
        return USER;
    }
}
