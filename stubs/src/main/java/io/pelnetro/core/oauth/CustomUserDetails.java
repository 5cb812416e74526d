package io.pelnetro.core.oauth;

/**
 * Stand-in for the signed-in user of the platform's sign-in service.
 */
public class CustomUserDetails {

    private final Long userId;
    private final Long tenantId;
    private final String language;

    public CustomUserDetails(Long userId, Long tenantId, String language) {
        this.userId = userId;
        this.tenantId = tenantId;
        this.language = language;
    }

    public Long getUserId() {
        return userId;
    }

    public Long getTenantId() {
        return tenantId;
    }
}
