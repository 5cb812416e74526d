/*
 * Maps hpfm_financial_code, a tenant's financial codes linked as a tree through parentId and
 * levelPath, whose type column holds several LOV values. addHeadAndTailCSV turns the type into the
 * comma-wrapped form, and removeHeadAndTailCSV turns it back into the plain list. transLovCode
 * fills the display-only fields from the LOV and the parent row, and convertCsvStrToArray is the
 * parser they share. The Insert and Update groups split validation: the id is required only on
 * update, the code only on insert, and tenant, name and enabled flag on both.
 */
package org.torraro.plugin.platform.mdm.domain.entity;

import io.pelnetro.mybatis.annotation.ModifyAudit;
import io.pelnetro.mybatis.annotation.VersionAudit;
import io.pelnetro.mybatis.domain.AuditDomain;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Arrays;
import java.util.stream.Collectors;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.apache.commons.lang3.StringUtils;
import org.torraro.boot.platform.lov.adapter.LovAdapter;
import org.torraro.boot.platform.lov.handler.LovValueHandle;
import org.torraro.plugin.platform.mdm.domain.repository.FinancialCodeRepository;
import org.torraro.plugin.platform.mdm.infra.constant.PlatformMdmConstants;
import org.torraro.starter.keyencrypt.core.Encrypt;

/**
 * 财务代码
 * <p>
 * The type is a CSV of values of the LOV {@link PlatformMdmConstants#LOV_FINANCIAL_CODE}; it is stored with a
 * leading and a trailing comma (",A,B,") so that one type can be matched by LIKE '%,A,%'.
 */
@ApiModel("财务代码")
@VersionAudit
@ModifyAudit
@Table(name = "hpfm_financial_code")
public class FinancialCode extends AuditDomain {

    public static final String FIELD_CODE_ID = "codeId";
    public static final String FIELD_TENANT_ID = "tenantId";
    public static final String FIELD_CODE = "code";
    public static final String FIELD_NAME = "name";
    public static final String FIELD_TYPE = "type";
    public static final String FIELD_PARENT_ID = "parentId";
    public static final String FIELD_LEVEL_PATH = "levelPath";
    public static final String FIELD_ENABLED_FLAG = "enabledFlag";

    /**
     * Separator for parsing and rebuilding the type; the LOV meaning list is joined with it too.
     */
    private static final String CSV_SEPARATOR = ",";

    /**
     * 新增校验组
     */
    public interface Insert {
    }

    /**
     * 更新校验组
     */
    public interface Update {
    }

    /**
     * Required in the Update group only, since an insert has no id yet.
     */
    @ApiModelProperty("财务代码ID")
    @Id
    @GeneratedValue
    @Encrypt
    @NotNull(groups = Update.class)
    private Long codeId;
    @ApiModelProperty(value = "租户ID", required = true)
    @NotNull(groups = {Insert.class, Update.class})
    private Long tenantId;
    @ApiModelProperty(value = "代码", required = true)
    @NotBlank(groups = Insert.class)
    private String code;
    @ApiModelProperty(value = "名称", required = true)
    @NotBlank(groups = {Insert.class, Update.class})
    private String name;
    @ApiModelProperty(value = "类型，值集HPFM.FINANCIAL_CODE_TYPE，多个以逗号分隔")
    private String type;
    @ApiModelProperty("上级财务代码ID")
    @Encrypt
    private Long parentId;
    /**
     * Plain text here; nothing in this class builds or checks it.
     */
    @ApiModelProperty("层级路径，祖先ID以|连接")
    private String levelPath;
    @ApiModelProperty(value = "启用标识", required = true)
    @NotNull(groups = {Insert.class, Update.class})
    private Integer enabledFlag;

    /**
     * Not mapped to a column, and hidden from the API model.
     */
    @Transient
    @ApiModelProperty(hidden = true)
    private String[] types;
    /**
     * Filled by transLovCode with the LOV meanings, comma-joined in the type's order.
     */
    @Transient
    @ApiModelProperty("类型含义")
    private String typeMeaning;
    /**
     * Filled by transLovCode from the parent row; stays null when there is no parent or the parent
     * is not found.
     */
    @Transient
    @ApiModelProperty("上级代码")
    private String parentCode;
    @Transient
    @ApiModelProperty("上级名称")
    private String parentName;

    /**
     * Splits a CSV string into its values, trimmed; blank values are left out when ignoreBlank is true.
     * A blank string gives null.
     */
    public static String[] convertCsvStrToArray(String csv, boolean ignoreBlank) {
        // Null, empty or whitespace-only input gives null, not an empty array, so callers must
        // test for null.
        if (StringUtils.isBlank(csv)) {
            return null;
        }
        // String.split drops trailing empty pieces but keeps leading ones, which the filter then
        // removes. Example: " A, ,B," splits into " A", " ", "B" and trims to A, empty, B, giving
        // [A, B] with ignoreBlank and [A, "", B] without. Input of only commas such as ",," gives
        // an empty array.
        return Arrays.stream(csv.split(CSV_SEPARATOR)).map(String::trim)
                .filter(value -> !ignoreBlank || !value.isEmpty()).toArray(String[]::new);
    }

    /**
     * Puts the type into its stored form ",A,B,".
     */
    public void addHeadAndTailCSV() {
        String[] values = convertCsvStrToArray(type, true);
        // Null and empty results both clear the type to null. Example: " A , B " becomes ",A,B,";
        // applying the method again drops the leading blank piece and gives ",A,B," once more, so
        // repeated calls add no commas.
        type = values == null || values.length == 0 ? null
                : CSV_SEPARATOR + String.join(CSV_SEPARATOR, values) + CSV_SEPARATOR;
    }

    /**
     * Turns the stored form ",A,B," of the type back into "A,B".
     */
    public void removeHeadAndTailCSV() {
        if (type != null) {
            // Strips at most one separator from each end: ",A,B," becomes "A,B", while "A,B" is
            // left as it is.
            type = StringUtils.removeEnd(StringUtils.removeStart(type, CSV_SEPARATOR), CSV_SEPARATOR);
        }
    }

    /**
     * Fills the meaning of the types from the LOV and the code and name of the parent.
     */
    public void transLovCode(LovValueHandle lovValueHandle, LovAdapter lovAdapter,
                             FinancialCodeRepository financialCodeRepository) {
        // Blank pieces are dropped, so this works on the wrapped and the plain form alike.
        String[] values = convertCsvStrToArray(type, true);
        if (values != null) {
            // A value with no meaning in the LOV for this tenant keeps its raw code. Example:
            // ",A,B," where only A has the meaning Cost gives "Cost,B".
            typeMeaning = Arrays.stream(values)
                    .map(value -> StringUtils.defaultIfEmpty(
                            lovAdapter.queryLovMeaning(PlatformMdmConstants.LOV_FINANCIAL_CODE, tenantId, value), value))
                    .collect(Collectors.joining(CSV_SEPARATOR));
        }
        if (parentId != null) {
            // One primary-key query per call, so filling a list costs one query for each code that
            // has a parent.
            FinancialCode parent = financialCodeRepository.selectByPrimaryKey(parentId);
            if (parent != null) {
                parentCode = parent.getCode();
                parentName = parent.getName();
            }
        }
    }

    public Long getCodeId() {
        return codeId;
    }

    public void setCodeId(Long codeId) {
        this.codeId = codeId;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public String getLevelPath() {
        return levelPath;
    }

    public void setLevelPath(String levelPath) {
        this.levelPath = levelPath;
    }

    public Integer getEnabledFlag() {
        return enabledFlag;
    }

    public void setEnabledFlag(Integer enabledFlag) {
        this.enabledFlag = enabledFlag;
    }

    public String[] getTypes() {
        return types;
    }

    public void setTypes(String[] types) {
        this.types = types;
    }

    public String getTypeMeaning() {
        return typeMeaning;
    }

    public void setTypeMeaning(String typeMeaning) {
        this.typeMeaning = typeMeaning;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }
}
