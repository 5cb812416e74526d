package org.torraro.plugin.platform.mdm.domain.repository;

import io.pelnetro.core.domain.Page;
import io.pelnetro.mybatis.pagehelper.domain.PageRequest;

import java.util.List;

import org.torraro.mybatis.base.BaseRepository;
import org.torraro.plugin.platform.mdm.domain.entity.Tax;

/**
 * (Tax)资源库
 */
public interface TaxRepository extends BaseRepository<Tax> {

    /**
     * 分页查询列表
     *
     * @param pageRequest 分页参数
     * @param tax         查询参数
     * @return 税信息
     */
    Page<Tax> listTax(PageRequest pageRequest, Tax tax);

    /**
     * 获取导入的站点下的税
     *
     * @param organizationId
     * @return
     */
    List<Tax> importSiteTak(Long organizationId);

    /**
     * 得到未被参照的税
     *
     * @param taxIdList
     * @return
     */
    List<Tax> selectNotTefTax(List<Long> taxIdList);
}
