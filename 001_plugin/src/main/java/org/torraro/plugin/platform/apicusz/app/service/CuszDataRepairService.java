package org.torraro.plugin.platform.apicusz.app.service;

/**
 * CuszDataRepairService
 */
public interface CuszDataRepairService {

    /**
     * 数据修复服务
     *
     * @return String
     */
    String dataRepair();
}
