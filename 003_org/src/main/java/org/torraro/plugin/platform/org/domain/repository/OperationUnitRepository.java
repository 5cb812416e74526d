package org.torraro.plugin.platform.org.domain.repository;

import io.pelnetro.mybatis.pagehelper.domain.PageRequest;

import java.util.List;

import org.torraro.mybatis.base.BaseRepository;
import org.torraro.plugin.platform.org.api.dto.OperationUnitDTO;
import org.torraro.plugin.platform.org.domain.entity.OperationUnit;

/**
 * OperationUnitRepository
 *
 */

public interface OperationUnitRepository extends BaseRepository<OperationUnit> {
    /**
     * <p>查询运营单元</p>
     *
     * @param pageRequest      分页参数
     * @param operationUnitDTO 单元数据
     * @return OperationUnitDTO 列表
     */
    List<OperationUnitDTO> selectOperationUnit(PageRequest pageRequest, OperationUnit operationUnitDTO);

    /**
     * <p>条件查询运营单元</p>
     *
     * @param operationUnitDTO 查询参数
     * @return OperationUnitDTO 列表
     */
    List<OperationUnitDTO> selectOperationUnit(OperationUnit operationUnitDTO);

    /**
     * 查询ES单个数据
     *
     * @param id             运营单元ID
     * @param organizationId 运营单元组织ID
     * @return OperationUnitDTO
     */
    OperationUnitDTO selectOperationUnitOne(Long id, Long organizationId);

    /**
     * <p>更新运营单元</p>
     *
     * @param operationUnit 更新参数
     * @return OperationUnit
     */
    OperationUnit updateOperationUnit(OperationUnit operationUnit);


    /**
     * <p>插入或者更新运营单元</p>
     *
     * @param optUnitList 更新参数
     * @return OperationUnit 列表
     */
    List<OperationUnit> insertOrUpdate(List<OperationUnit> optUnitList);


}
