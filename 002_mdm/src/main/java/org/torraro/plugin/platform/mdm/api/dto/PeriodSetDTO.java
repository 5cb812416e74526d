/*
 * Carries a period set together with one of its periods (set code, name and period count, then
 * period name, year, quarter and date range) plus the tenant, as a getter/setter bean built on
 * AuditDomain. Only periodId is annotated with @Encrypt, and the class-level JsonInclude setting
 * drops every null field from JSON output. toString prints every field except tenantId, then
 * appends the AuditDomain text.
 */
package org.torraro.plugin.platform.mdm.api.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.pelnetro.mybatis.domain.AuditDomain;

import java.time.LocalDate;

import org.torraro.mybatis.domian.SecurityToken;
import org.torraro.starter.keyencrypt.core.Encrypt;

/**
 * NON_NULL means an unset field is left out of the JSON entirely rather than written as null, so
 * clients must treat a missing key as null.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class PeriodSetDTO extends AuditDomain {

    @Encrypt
    private Long periodId;

    private String periodSetCode;

    private String periodSetName;

    /**
     * Boxed Long, so a set with no count stays null instead of reading as 0.
     */
    private Long periodTotalCount;

    private String periodName;

    private Long periodYear;

    /**
     * LocalDate holds a calendar day with no time or zone, so the start and end of the range are
     * whole days.
     */
    private LocalDate startDate;

    private LocalDate endDate;

    private Long periodQuarter;

    private Long tenantId;

    /**
     * Returns the superclass of the runtime class, not of PeriodSetDTO itself. For a plain
     * PeriodSetDTO this is AuditDomain.class, but for a subclass instance it is
     * PeriodSetDTO.class. The cast is unchecked because the Class generic is erased, so nothing
     * checks the SecurityToken bound at run time.
     */
    @SuppressWarnings("unchecked")
    public Class<? extends SecurityToken> associateEntityClass() {
        return (Class<? extends SecurityToken>) this.getClass().getSuperclass();
    }

    public Long getPeriodId() {
        return periodId;
    }

    public void setPeriodId(Long periodId) {
        this.periodId = periodId;
    }

    public String getPeriodSetCode() {
        return periodSetCode;
    }

    public void setPeriodSetCode(String periodSetCode) {
        this.periodSetCode = periodSetCode;
    }

    public String getPeriodSetName() {
        return periodSetName;
    }

    public void setPeriodSetName(String periodSetName) {
        this.periodSetName = periodSetName;
    }

    public Long getPeriodTotalCount() {
        return periodTotalCount;
    }

    public void setPeriodTotalCount(Long periodTotalCount) {
        this.periodTotalCount = periodTotalCount;
    }

    public String getPeriodName() {
        return periodName;
    }

    public void setPeriodName(String periodName) {
        this.periodName = periodName;
    }

    public LocalDate getStartDate() {
        return startDate;
    }

    public void setStartDate(LocalDate startDate) {
        this.startDate = startDate;
    }

    public LocalDate getEndDate() {
        return endDate;
    }

    public void setEndDate(LocalDate endDate) {
        this.endDate = endDate;
    }

    public Long getPeriodQuarter() {
        return periodQuarter;
    }

    public void setPeriodQuarter(Long periodQuarter) {
        this.periodQuarter = periodQuarter;
    }

    public Long getPeriodYear() {
        return periodYear;
    }

    public void setPeriodYear(Long periodYear) {
        this.periodYear = periodYear;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    @Override
    public String toString() {
        // The closing "} " is followed by the AuditDomain toString, so audit fields print after
        // the period-set fields.
        return "PeriodSetDTO{" +
                "periodId=" + periodId +
                ", periodSetCode='" + periodSetCode + '\'' +
                ", periodSetName='" + periodSetName + '\'' +
                ", periodTotalCount=" + periodTotalCount +
                ", periodName='" + periodName + '\'' +
                ", periodYear=" + periodYear +
                ", startDate=" + startDate +
                ", endDate=" + endDate +
                ", periodQuarter=" + periodQuarter +
                "} " + super.toString();
    }
}
