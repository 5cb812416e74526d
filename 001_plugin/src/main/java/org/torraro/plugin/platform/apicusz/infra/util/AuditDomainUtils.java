package org.torraro.plugin.platform.apicusz.infra.util;

import io.pelnetro.mybatis.domain.AuditDomain;

/**
 * AuditDomain 工具
 */
public class AuditDomainUtils {

    private AuditDomainUtils() {
    }

    /**
     * Clears the who columns (created and last updated, by whom and when) so a copy is written as
     * new data or shown without them. The version number stays.
     *
     * @param auditDomain 实体
     */
    public static void clearWho(AuditDomain auditDomain) {
        if (auditDomain == null) {
            return;
        }
        auditDomain.setCreatedBy(null);
        auditDomain.setCreationDate(null);
        auditDomain.setLastUpdatedBy(null);
        auditDomain.setLastUpdateDate(null);
    }
}
