/*
 * Refreshes the stored customization points for one service. It asks the remote service for the
 * metadata of every method in the given packages and upserts one ApiCuszPoint per method, matched
 * against existing rows through the point's unique condition. Each method is handled independently
 * on a parallel stream, so rows are written in no fixed order.
 */
package org.torraro.plugin.platform.apicusz.app.service.impl;

import io.pelnetro.core.exception.CommonException;

import java.util.List;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.torraro.plugin.platform.apicusz.app.service.ApiCuszPointService;
import org.torraro.plugin.platform.apicusz.domain.entity.ApiCuszPoint;
import org.torraro.plugin.platform.apicusz.domain.repository.ApiCuszPointRepository;
import org.torraro.plugin.platform.apicusz.infra.remote.api.ApiCuszRemoteService;
import org.torraro.plugin.platform.apicusz.infra.remote.vo.MethodMetaData;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * ApiCuszPointServiceImpl
 */
@Service
public class ApiCuszPointServiceImpl implements ApiCuszPointService {
    private static final Logger LOGGER = LoggerFactory.getLogger(ApiCuszPointServiceImpl.class);

    private final ApiCuszRemoteService apiCuszRemoteService;
    private final ApiCuszPointRepository apiCuszPointRepository;

    @Autowired
    public ApiCuszPointServiceImpl(ApiCuszRemoteService apiCuszRemoteService,
                                   ApiCuszPointRepository apiCuszPointRepository) {
        this.apiCuszRemoteService = apiCuszRemoteService;
        this.apiCuszPointRepository = apiCuszPointRepository;
    }

    @Override
    public void refreshServiceClassMethod(Long tenantId, String serviceName, String packageNames) {
        // Both the service name and the package names are required; blank input fails with a
        // message key before any remote call.
        if (StringUtils.isBlank(serviceName)) {
            throw new CommonException("hpfm.warn.refreshClass.serviceNameNotNull");
        }
        if (StringUtils.isBlank(packageNames)) {
            throw new CommonException("hpfm.warn.refreshClass.packageNamesNotNull");
        }
        // The service name is lower-cased before both the remote fetch and the stored points, so
        // differently cased names map to the same stored service name.
        serviceName = StringUtils.lowerCase(serviceName);
        // 1.调用服务获取指定服务下指定包中所有方法的元数据
        List<MethodMetaData> methods = apiCuszRemoteService.fetchServiceMethods(serviceName, packageNames);
        // A null or empty method list ends the refresh without touching the stored points.
        if (CollectionUtils.isEmpty(methods)) {
            return;
        }
        // Effectively final copy of the reassigned parameter, needed for use inside the lambda.
        String finalServiceName = serviceName;
        methods.parallelStream().forEach(method -> {
            // 2.映射到定制化点对象
            ApiCuszPoint apiCuszPoint = new ApiCuszPoint(finalServiceName, method.getPackageName(), method.getClassName(), method.getMethodName(),
                    method.getMethodArgs(), method.getMethodReturn(), tenantId);
            // 3.手动根据唯一索引进行upsert操作
            ApiCuszPoint dbApiCuszPoint = apiCuszPointRepository.selectOne(apiCuszPoint.uniqueCondition());
            if (Objects.nonNull(dbApiCuszPoint)) {
                // Carrying over the stored id and version number makes updateByPrimaryKey
                // overwrite the existing row with the fresh metadata instead of adding a second
                // row.
                apiCuszPoint.setCustomizePointId(dbApiCuszPoint.getCustomizePointId());
                apiCuszPoint.setObjectVersionNumber(dbApiCuszPoint.getObjectVersionNumber());
                apiCuszPointRepository.updateByPrimaryKey(apiCuszPoint);
            } else {
                // 4.执行插入操作
                apiCuszPointRepository.insertSelective(apiCuszPoint);
            }
        });
    }

}
