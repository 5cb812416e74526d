package org.torraro.core.convert;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;

/**
 * Stand-in for the platform's bean converter: copies the properties of the same name.
 */
public final class CommonConverter {

    private CommonConverter() {
    }

    public static <T> T beanConvert(Class<T> targetClass, Object source) {
        if (source == null) {
            return null;
        }
        T target = BeanUtils.instantiateClass(targetClass);
        BeanUtils.copyProperties(source, target);
        return target;
    }

    public static <T> List<T> listConverter(Class<T> targetClass, List<?> sources) {
        return sources == null ? null
                : sources.stream().map(source -> beanConvert(targetClass, source)).collect(Collectors.toList());
    }
}
