package org.torraro.stubs.apicusz;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.core.type.classreading.CachingMetadataReaderFactory;
import org.springframework.util.ClassUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.torraro.core.redis.safe.SafeRedisHelper;

/**
 * Stand-in for the target service of API customization (a platform service whose methods get
 * customized), as the API customization plug-in calls it over HTTP: it lists the public methods of
 * the classes of the named packages on its own classpath, and applies or cancels a customization
 * when its code is in the Redis cache that the plug-in writes (hash hpfm:api-customize:detail on
 * database torraro.service.platform.redis-db), answering a failure with a message otherwise.
 */
@RestController
@RequestMapping("/v1/api-customize")
public class ApiCustomizeTargetController {

    private static final String CACHE_KEY = "hpfm:api-customize:detail";

    @Value("${torraro.service.platform.redis-db:1}")
    private int redisDb;

    @GetMapping("/methods")
    public List<Map<String, String>> methods(@RequestParam String packageNames) throws IOException {
        ClassLoader classLoader = getClass().getClassLoader();
        PathMatchingResourcePatternResolver resolver = new PathMatchingResourcePatternResolver(classLoader);
        CachingMetadataReaderFactory readers = new CachingMetadataReaderFactory(resolver);
        List<Map<String, String>> methods = new ArrayList<>();
        for (String packageName : packageNames.split(",")) {
            if (StringUtils.isBlank(packageName)) {
                continue;
            }
            String pattern = "classpath*:" + ClassUtils.convertClassNameToResourcePath(packageName.trim()) + "/**/*.class";
            for (Resource resource : resolver.getResources(pattern)) {
                String className = readers.getMetadataReader(resource).getClassMetadata().getClassName();
                if (!className.contains("$")) {
                    addMethods(className, classLoader, methods);
                }
            }
        }
        return methods;
    }

    @PostMapping("/{customizeCode}/apply")
    public Map<String, Object> apply(@PathVariable String customizeCode) {
        return result(customizeCode, "applied");
    }

    @PostMapping("/{customizeCode}/cancel-apply")
    public Map<String, Object> cancelApply(@PathVariable String customizeCode) {
        return result(customizeCode, "cancelled");
    }

    private static void addMethods(String className, ClassLoader classLoader, List<Map<String, String>> methods) {
        Method[] declared;
        try {
            declared = ClassUtils.forName(className, classLoader).getDeclaredMethods();
        } catch (ClassNotFoundException | LinkageError e) {
            return;
        }
        for (Method method : declared) {
            if (!Modifier.isPublic(method.getModifiers()) || method.isSynthetic()) {
                continue;
            }
            Map<String, String> metaData = new LinkedHashMap<>();
            metaData.put("packageName", ClassUtils.getPackageName(className));
            metaData.put("className", ClassUtils.getShortName(className));
            metaData.put("methodName", method.getName());
            metaData.put("methodArgs", Arrays.stream(method.getParameterTypes()).map(Class::getTypeName)
                    .collect(Collectors.joining(",")));
            metaData.put("methodReturn", method.getReturnType().getTypeName());
            methods.add(metaData);
        }
    }

    private Map<String, Object> result(String customizeCode, String done) {
        boolean cached = SafeRedisHelper.query(redisDb, helper -> helper.hshGet(CACHE_KEY, customizeCode)) != null;
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("success", cached);
        result.put("message", cached ? "API customization [" + customizeCode + "] " + done
                : "API customization [" + customizeCode + "] is not in the cache");
        return result;
    }
}
