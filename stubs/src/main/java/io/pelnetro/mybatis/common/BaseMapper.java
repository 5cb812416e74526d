package io.pelnetro.mybatis.common;

import tk.mybatis.mapper.common.Mapper;

/**
 * Stand-in for the platform's generic mapper: tk.mybatis' Mapper.
 */
public interface BaseMapper<T> extends Mapper<T> {
}
