package org.torraro.plugin.platform.mdm.app.service;

import io.pelnetro.core.domain.Page;
import io.pelnetro.mybatis.pagehelper.domain.PageRequest;

import org.torraro.plugin.platform.mdm.domain.entity.Tax;

/**
 * 税率主数据 应用服务
 *
 */
public interface TaxService {

    /**
     * 创建税率
     *
     * @param tax
     * @return
     */
    Tax createTax(Tax tax);

    /**
     * 修改税率
     *
     * @param tax
     * @return
     */
    Tax updateTax(Tax tax);

    /**
     * 分页查询税率主数据
     *
     * @param pageRequest
     * @param tax
     * @return
     */
    Page<Tax> listTax(PageRequest pageRequest, Tax tax);

    /**
     * 导入税率数据
     * @param tenantId 租户ID
     */
    void importSiteTak(Long tenantId);
}
