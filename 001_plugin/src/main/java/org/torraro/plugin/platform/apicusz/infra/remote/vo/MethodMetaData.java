package org.torraro.plugin.platform.apicusz.infra.remote.vo;

/**
 * 服务方法元数据: one method of a class in the target service, as its method list answers it.
 */
public class MethodMetaData {

    private String packageName;

    private String className;

    private String methodName;

    /**
     * Parameter type names joined by ",", empty for a method without parameters.
     */
    private String methodArgs;

    private String methodReturn;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public String getMethodArgs() {
        return methodArgs;
    }

    public void setMethodArgs(String methodArgs) {
        this.methodArgs = methodArgs;
    }

    public String getMethodReturn() {
        return methodReturn;
    }

    public void setMethodReturn(String methodReturn) {
        this.methodReturn = methodReturn;
    }
}
