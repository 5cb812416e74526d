/*
 * Calls the target service over HTTP to apply or cancel a customization by code, and to list the
 * methods found in given packages. Each call first resolves the service's base address from the
 * Spring Environment. If both settings are blank it fails with
 * hpfm.error.api_cusz.service_address_not_found, before any request is sent. One RestTemplate,
 * built with its defaults, serves all calls.
 */
package org.torraro.plugin.platform.apicusz.infra.remote.api;

import io.pelnetro.core.exception.CommonException;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.torraro.plugin.platform.apicusz.infra.remote.vo.ApiCustomizeResult;
import org.torraro.plugin.platform.apicusz.infra.remote.vo.MethodMetaData;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

/**
 * Client of the target service of API customization, called over HTTP by service name. The
 * address of a service is the setting {@value #ADDRESS_PREFIX}&lt;serviceName&gt;, else
 * {@value #DEFAULT_ADDRESS}; both are read at each call.
 */
@Component
public class ApiCuszRemoteService {

    public static final String ADDRESS_PREFIX = "torraro.platform.api-customize.service-addresses.";
    public static final String DEFAULT_ADDRESS = "torraro.platform.api-customize.default-service-address";

    private final Environment environment;
    /**
     * Created here rather than injected, so only RestTemplate's own defaults apply, not any client
     * setup configured elsewhere in the application.
     */
    private final RestTemplate restTemplate = new RestTemplate();

    public ApiCuszRemoteService(Environment environment) {
        this.environment = environment;
    }

    /**
     * 通知服务应用API个性化
     */
    public ApiCustomizeResult customizeApi(String serviceName, String customizeCode) {
        // The code fills the {customizeCode} URI template variable, so it is encoded into the path
        // rather than pasted in. The POST carries no body.
        return restTemplate.postForObject(address(serviceName) + "/v1/api-customize/{customizeCode}/apply",
                null, ApiCustomizeResult.class, customizeCode);
    }

    /**
     * 通知服务取消应用API个性化
     */
    public ApiCustomizeResult cancelCustomizeApi(String serviceName, String customizeCode) {
        // Same shape as customizeApi; only the final path segment differs.
        return restTemplate.postForObject(address(serviceName) + "/v1/api-customize/{customizeCode}/cancel-apply",
                null, ApiCustomizeResult.class, customizeCode);
    }

    /**
     * 获取服务指定包（逗号分隔）下所有方法的元数据
     */
    public List<MethodMetaData> fetchServiceMethods(String serviceName, String packageNames) {
        // Several packages travel in one query parameter, comma separated, e.g.
        // packageNames=a.b,c.d.
        MethodMetaData[] methods = restTemplate.getForObject(address(serviceName) + "/v1/api-customize/methods?packageNames={packageNames}",
                MethodMetaData[].class, packageNames);
        // A missing response body becomes an empty list rather than null. Otherwise the array is
        // wrapped in a fixed-size list, so callers cannot add to it.
        return methods == null ? Collections.emptyList() : Arrays.asList(methods);
    }

    private String address(String serviceName) {
        // The default setting is read only as the fallback value. A per-service value wins even
        // when the default is also set. If neither is set the result is the empty string, which
        // the blank check below rejects.
        String address = environment.getProperty(ADDRESS_PREFIX + serviceName, environment.getProperty(DEFAULT_ADDRESS, ""));
        if (StringUtils.isBlank(address)) {
            throw new CommonException("hpfm.error.api_cusz.service_address_not_found", serviceName);
        }
        // Strips one trailing slash, because every appended path starts with one. A value ending
        // in two slashes keeps one of them.
        return StringUtils.removeEnd(address, "/");
    }
}
