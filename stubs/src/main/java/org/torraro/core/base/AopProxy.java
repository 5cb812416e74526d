package org.torraro.core.base;

import org.springframework.aop.framework.AopContext;

/**
 * Stand-in for the platform's access to a bean's own proxy, so that calls to itself pass through
 * its transactions. The stand-ins' auto-configuration exposes the proxy.
 */
public interface AopProxy<T> {

    @SuppressWarnings("unchecked")
    default T self() {
        return (T) AopContext.currentProxy();
    }
}
