/*
 * Reads the change log of a customization point through the base repository's condition query,
 * newest entries first.
 */
package org.torraro.plugin.platform.apicusz.infra.repository.impl;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

import org.torraro.mybatis.base.impl.BaseRepositoryImpl;
import org.torraro.mybatis.domian.Condition;
import org.torraro.mybatis.util.Sqls;
import org.torraro.plugin.platform.apicusz.domain.entity.ApiCuszLog;
import org.torraro.plugin.platform.apicusz.domain.repository.ApiCuszLogRepository;
import org.springframework.stereotype.Repository;

/**
 * API定制点变更日志资源库实现
 */
@Repository
public class ApiCuszLogRepositoryImpl extends BaseRepositoryImpl<ApiCuszLog> implements ApiCuszLogRepository {
    @Override
    public List<ApiCuszLog> findByCustomizeId(Long customizeId) {
        // Filters on the customize ID and sorts on creationDate descending. The Optional turns a
        // null query result into an empty list, so callers can iterate without checking for null.
        return Optional.ofNullable(this.selectByCondition(Condition.builder(ApiCuszLog.class)
                        .where(Sqls.custom()
                                .andEqualTo(ApiCuszLog.FIELD_CUSTOMIZE_ID, customizeId))
                        .orderByDesc("creationDate")
                        .build()))
                .orElse(Collections.emptyList());
    }

}
