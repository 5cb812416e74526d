/*
 * Holds one purchase organization row of the hpfm_purchase_organization table, with Bean
 * Validation rules on its fields and a uniqueness check on its code. The FILED_ and FIELD_
 * constants name entity properties for query conditions, and validateOrganizationCode uses four of
 * them to look up duplicate rows through PurchaseOrganizationRepository. Setters return this so
 * calls can be chained. Audit getters from AuditDomain are overridden only to hide them from JSON,
 * and @JsonInclude(NON_NULL) leaves null fields out of serialized output.
 */
package org.torraro.plugin.platform.org.domain.entity;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.pelnetro.core.exception.CommonException;
import io.pelnetro.mybatis.annotation.ModifyAudit;
import io.pelnetro.mybatis.annotation.VersionAudit;
import io.pelnetro.mybatis.domain.AuditDomain;

import java.util.Date;
import java.util.List;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.hibernate.validator.constraints.Range;
import org.torraro.mybatis.domian.Condition;
import org.torraro.mybatis.util.Sqls;
import org.torraro.plugin.platform.org.domain.repository.PurchaseOrganizationRepository;
import org.torraro.starter.keyencrypt.core.Encrypt;

/**
 * 采购公司表
 *
 */
@ModifyAudit
@VersionAudit
@Table(name = "hpfm_purchase_organization")
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class PurchaseOrganization extends AuditDomain {

    /**
     * Values are entity property names, not column names; the condition builder in
     * validateOrganizationCode matches them against the fields below, so each must equal a field
     * name exactly.
     */
    public static final String FILED_ORGANIZATION_CODE = "organizationCode";
    public static final String FILED_ORGANIZATION_NAME = "organizationName";
    public static final String FILED_PURCHASE_ORG_ID = "purchaseOrgId";
    public static final String FILED_SOURCE_CODE = "sourceCode";
    public static final String FILED_TENANT_ID = "tenantId";
    public static final String FILED_ENABLED_FLAG = "enabledFlag";
    public static final String FIELD_EXTERNAL_SYSTEM_CODE = "externalSystemCode";

    public static final String ENCRYPT = "hpfm_purchase_organization";

    @Id
    @GeneratedValue
    @Encrypt
    private Long purchaseOrgId;
    @JsonIgnore
    private Long tenantId;

    /**
     * The first character must be a letter or digit, and the rest may also use '-', '_', '.' or
     * '/'; for example "A-1/x" passes, while "-A" and "A 1" fail.
     */
    @NotBlank
    @Size(max = 30)
    @Pattern(regexp = "^[a-zA-Z0-9][a-zA-Z0-9-_./]*$")
    private String organizationCode;
    @NotBlank
    @Size(max = 150)
    private String organizationName;
    private String sourceCode;
    private String externalSystemCode;//来源系统代码
    /**
     * Must be present and within 0..1; a null or 2 fails validation.
     */
    @NotNull
    @Range(min = 0, max = 1)
    private Integer enabledFlag;

    /**
     * Checks that organizationCode is unique within this entity's tenant and the given sourceCode,
     * leaving out the row whose id is purchaseOrgId so that updating a row does not count itself.
     * For example, when updating id 5 with code "P01", row 5 is skipped, but another row 7 with
     * "P01" in the same tenant and source makes the check fail.
     */
    public void validateOrganizationCode(String organizationCode, String sourceCode, Long purchaseOrgId, PurchaseOrganizationRepository purchaseOrganizationRepository) {
        List<PurchaseOrganization> purchaseOrganizationList = purchaseOrganizationRepository.selectByCondition(Condition.builder(PurchaseOrganization.class).andWhere(Sqls.custom()
                .andEqualTo(PurchaseOrganization.FILED_ORGANIZATION_CODE, organizationCode).andEqualTo(PurchaseOrganization.FILED_TENANT_ID, this.tenantId)
                .andEqualTo(PurchaseOrganization.FILED_SOURCE_CODE, sourceCode).andNotEqualTo(PurchaseOrganization.FILED_PURCHASE_ORG_ID, purchaseOrgId, true)).build());
        // Any matching row, even one, means the code is already taken, and the save is stopped
        // with the error.code_repeat message key.
        if (!purchaseOrganizationList.isEmpty()) {
            throw new CommonException("error.code_repeat");
        }
    }

    public Long getPurchaseOrgId() {
        return purchaseOrgId;
    }

    public PurchaseOrganization setPurchaseOrgId(Long purchaseOrgId) {
        this.purchaseOrgId = purchaseOrgId;
        return this;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public PurchaseOrganization setTenantId(Long tenantId) {
        this.tenantId = tenantId;
        return this;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    public PurchaseOrganization setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
        return this;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public PurchaseOrganization setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
        return this;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    public PurchaseOrganization setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
        return this;
    }

    public String getExternalSystemCode() {
        return externalSystemCode;
    }

    public PurchaseOrganization setExternalSystemCode(String externalSystemCode) {
        this.externalSystemCode = externalSystemCode;
        return this;
    }

    public Integer getEnabledFlag() {
        return enabledFlag;
    }

    public PurchaseOrganization setEnabledFlag(Integer enabledFlag) {
        this.enabledFlag = enabledFlag;
        return this;
    }

    @Override
    @JsonIgnore
    public Date getCreationDate() {
        return super.getCreationDate();
    }

    @Override
    @JsonIgnore
    public Long getCreatedBy() {
        return super.getCreatedBy();
    }

    @Override
    @JsonIgnore
    public Date getLastUpdateDate() {
        return super.getLastUpdateDate();
    }

    @Override
    @JsonIgnore
    public Long getLastUpdatedBy() {
        return super.getLastUpdatedBy();
    }
}
