/*
 * Returns one page of customization points, filtered by fuzzy matches on service, class, package
 * and method name and ordered by those same four columns.
 */
package org.torraro.plugin.platform.apicusz.infra.repository.impl;

import io.pelnetro.core.domain.Page;
import io.pelnetro.mybatis.pagehelper.PageHelper;
import io.pelnetro.mybatis.pagehelper.domain.PageRequest;

import org.torraro.mybatis.base.impl.BaseRepositoryImpl;
import org.torraro.mybatis.domian.Condition;
import org.torraro.mybatis.util.Sqls;
import org.torraro.plugin.platform.apicusz.domain.entity.ApiCuszPoint;
import org.torraro.plugin.platform.apicusz.domain.repository.ApiCuszPointRepository;
import org.springframework.stereotype.Repository;

/**
 * API定制点资源库实现
 */
@Repository
public class ApiCuszPointRepositoryImpl extends BaseRepositoryImpl<ApiCuszPoint> implements ApiCuszPointRepository {

    @Override
    public Page<ApiCuszPoint> pageCustomizePoint(PageRequest pageRequest, ApiCuszPoint apiCuszPoint) {
        // PageHelper.doPage runs the supplied query with the page request's limits applied and
        // wraps the rows in a Page. The apiCuszPoint argument must not be null, because its
        // getters are called inside the query.
        return PageHelper.doPage(pageRequest, () -> this.selectByCondition(Condition.builder(ApiCuszPoint.class)
                .where(Sqls.custom()
                        .andLike("serviceName", apiCuszPoint.getServiceName(), true)
                        .andLike("className", apiCuszPoint.getClassName(), true)
                        .andLike("packageName", apiCuszPoint.getPackageName(), true)
                        .andLike("methodName", apiCuszPoint.getMethodName(), true)
                )
                .orderByAsc("serviceName", "className", "packageName", "methodName")
                .build())
        );
    }
}
