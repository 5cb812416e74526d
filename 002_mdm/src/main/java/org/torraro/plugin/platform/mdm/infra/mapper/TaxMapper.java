package org.torraro.plugin.platform.mdm.infra.mapper;

import io.pelnetro.core.domain.Page;
import io.pelnetro.mybatis.common.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.torraro.plugin.platform.mdm.domain.entity.Tax;

/**
 * 税率定义Mapper
 *
 */
public interface TaxMapper extends BaseMapper<Tax> {
    /**
     * 列表查询税率定义
     *
     * @param tax 查询参数 包括 分页信息
     * @return Page<Tax>
     */
    Page<Tax> listTax(Tax tax);

    /**
     * 导入税率 SiteTax 到租户下面
     *
     * @param tenantId 当前租户
     * @return list
     */
    List<Tax> importSiteTak(@Param("tenantId") Long tenantId);

    /**
     * The tax ids are bound under the name list. The query decides which of these Tax rows are
     * returned, as in the period set variant.
     */
    List<Tax> selectNotRefTax(@Param("list") List<Long> taxIds);
}
