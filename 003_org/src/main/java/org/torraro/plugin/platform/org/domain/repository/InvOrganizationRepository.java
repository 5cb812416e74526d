package org.torraro.plugin.platform.org.domain.repository;

import io.pelnetro.core.domain.Page;
import io.pelnetro.mybatis.pagehelper.domain.PageRequest;

import org.torraro.mybatis.base.BaseRepository;
import org.torraro.plugin.platform.org.api.dto.InvOrganizationDTO;
import org.torraro.plugin.platform.org.domain.entity.InvOrganization;

/**
 * 库存组织表(InvOrganization)资源库
 *
 */
public interface InvOrganizationRepository extends BaseRepository<InvOrganization> {
    /**
     * 查询-带翻译
     *
     * @param pageRequest  分页参数
     * @param invOrganization 查询条件
     * @return 返回值
     */
    Page<InvOrganization> pageAndSortInvOrganizations(PageRequest pageRequest, InvOrganizationDTO invOrganization);

    /**
     * 条件查询
     *
     * @param invOrganization 入参
     * @return 返回结果
     */
    int selectCountExclusiveSelf(InvOrganization invOrganization);

}
