package io.pelnetro.mybatis.pagehelper.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import io.pelnetro.mybatis.pagehelper.domain.Sort;

/**
 * Stand-in for the platform's default sort of a PageRequest parameter, used when the request
 * names no sort.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface SortDefault {

    String[] value() default {};

    Sort.Direction direction() default Sort.Direction.ASC;
}
