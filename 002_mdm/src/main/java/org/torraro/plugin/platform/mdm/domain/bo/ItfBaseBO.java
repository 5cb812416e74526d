package org.torraro.plugin.platform.mdm.domain.bo;

/**
 * 接口数据回写对象: the interface row key and the outcome of saving that row.
 */
public class ItfBaseBO {

    /**
     * 接口表主键
     */
    private Long sitfPkId;
    /**
     * 错误标识, BaseConstants.Flag.YES when the row failed
     */
    private Integer errorFlag;
    private String errorMessage;
    private String errorType;

    public Long getSitfPkId() {
        return sitfPkId;
    }

    public void setSitfPkId(Long sitfPkId) {
        this.sitfPkId = sitfPkId;
    }

    public Integer getErrorFlag() {
        return errorFlag;
    }

    public void setErrorFlag(Integer errorFlag) {
        this.errorFlag = errorFlag;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorType() {
        return errorType;
    }

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }
}
