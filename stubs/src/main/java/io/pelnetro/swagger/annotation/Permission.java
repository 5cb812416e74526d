package io.pelnetro.swagger.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import io.pelnetro.core.iam.ResourceLevel;

/**
 * Stand-in for the platform's permission declaration of an endpoint. It checks nothing here.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.TYPE})
public @interface Permission {

    ResourceLevel level() default ResourceLevel.SITE;

    boolean permissionLogin() default false;

    boolean permissionWithin() default false;

    boolean permissionPublic() default false;
}
