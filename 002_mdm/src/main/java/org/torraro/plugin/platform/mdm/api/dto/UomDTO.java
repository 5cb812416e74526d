/*
 * Unit-of-measure bean that extends the Uom entity. It redeclares the entity's id, code, name,
 * type code, enabled flag and version number as its own private fields and overrides their
 * accessors. It also adds a type name and a reference unit code and name that Uom does not have.
 * The overridden getters and setters read and write only this class's fields, so the state kept by
 * Uom is bypassed through them.
 */
package org.torraro.plugin.platform.mdm.api.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import org.torraro.mybatis.domian.SecurityToken;
import org.torraro.plugin.platform.mdm.domain.entity.Uom;
import org.torraro.starter.keyencrypt.core.Encrypt;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class UomDTO extends Uom {

    @Encrypt
    private Long uomId;

    private String uomCode;

    private String uomName;

    private String uomTypeCode;

    private String uomTypeName;

    private Integer enabledFlag;

    private Long objectVersionNumber;

    private String refUomCode;

    private String refUomName;

    /**
     * For a UomDTO instance getSuperclass() yields Uom.class, which ties the DTO back to its
     * entity. A subclass instance would yield UomDTO.class instead. The cast is unchecked, so the
     * SecurityToken bound is not verified at run time.
     */
    @SuppressWarnings("unchecked")
    public Class<? extends SecurityToken> associateEntityClass() {
        return (Class<? extends SecurityToken>) this.getClass().getSuperclass();
    }

    /**
     * This override and the others like it point the accessor at this class's shadowing field.
     */
    @Override
    public Long getUomId() {
        return uomId;
    }

    @Override
    public void setUomId(Long uomId) {
        this.uomId = uomId;
    }

    @Override
    public String getUomCode() {
        return uomCode;
    }

    @Override
    public void setUomCode(String uomCode) {
        this.uomCode = uomCode;
    }

    @Override
    public String getUomName() {
        return uomName;
    }

    @Override
    public void setUomName(String uomName) {
        this.uomName = uomName;
    }

    @Override
    public String getUomTypeCode() {
        return uomTypeCode;
    }

    @Override
    public void setUomTypeCode(String uomTypeCode) {
        this.uomTypeCode = uomTypeCode;
    }

    /**
     * The type name and the reference unit fields have no Uom counterpart (they are not
     * overridden), so they exist only on the DTO.
     */
    public String getUomTypeName() {
        return uomTypeName;
    }

    public void setUomTypeName(String uomTypeName) {
        this.uomTypeName = uomTypeName;
    }

    @Override
    public Integer getEnabledFlag() {
        return enabledFlag;
    }

    @Override
    public void setEnabledFlag(Integer enabledFlag) {
        this.enabledFlag = enabledFlag;
    }

    @Override
    public Long getObjectVersionNumber() {
        return objectVersionNumber;
    }

    @Override
    public void setObjectVersionNumber(Long objectVersionNumber) {
        this.objectVersionNumber = objectVersionNumber;
    }

    public String getRefUomCode() {
        return refUomCode;
    }

    public void setRefUomCode(String refUomCode) {
        this.refUomCode = refUomCode;
    }

    public String getRefUomName() {
        return refUomName;
    }

    public void setRefUomName(String refUomName) {
        this.refUomName = refUomName;
    }

    @Override
    public String toString() {
        // Appends the Uom toString after "} ", so entity-level output follows the DTO fields.
        return "UomDTO{" +
                "uomId=" + uomId +
                ", uomCode='" + uomCode + '\'' +
                ", uomName='" + uomName + '\'' +
                ", uomTypeCode='" + uomTypeCode + '\'' +
                ", uomTypeName='" + uomTypeName + '\'' +
                ", enabledFlag=" + enabledFlag +
                ", objectVersionNumber=" + objectVersionNumber +
                ", refUomCode='" + refUomCode + '\'' +
                ", refUomName='" + refUomName + '\'' +
                "} " + super.toString();
    }
}
