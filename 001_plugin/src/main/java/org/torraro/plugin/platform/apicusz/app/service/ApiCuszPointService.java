package org.torraro.plugin.platform.apicusz.app.service;

/**
 * ApiCuszPointService
 */
public interface ApiCuszPointService {

    /**
     * 刷新指定服务指定包下所有方法的定制化点
     *
     * @param tenantId     租户Id
     * @param serviceName  指定服务
     * @param packageNames 指定包
     */
    void refreshServiceClassMethod(Long tenantId, String serviceName, String packageNames);
}
