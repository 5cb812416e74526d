package io.pelnetro.mybatis.pagehelper;

import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import io.pelnetro.core.domain.Page;
import io.pelnetro.mybatis.pagehelper.domain.PageRequest;
import io.pelnetro.mybatis.pagehelper.domain.Sort;

/**
 * Stand-in for the platform's paging helper, over com.github.pagehelper: counts the rows of the
 * query and fetches one page of them (pages count from 0).
 */
public final class PageHelper {

    private PageHelper() {
    }

    public static <E> Page<E> doPage(PageRequest pageRequest, Supplier<? extends List<? extends E>> select) {
        return doPage(pageRequest.getPage(), pageRequest.getSize(), select);
    }

    public static <E> Page<E> doPage(int page, int size, Supplier<? extends List<? extends E>> select) {
        return run(page, size, null, select);
    }

    public static <E> Page<E> doPageAndSort(PageRequest pageRequest, Supplier<? extends List<? extends E>> select) {
        return run(pageRequest.getPage(), pageRequest.getSize(), orderBy(pageRequest.getSort()), select);
    }

    private static <E> Page<E> run(int page, int size, String orderBy, Supplier<? extends List<? extends E>> select) {
        com.github.pagehelper.Page<E> result;
        try {
            com.github.pagehelper.PageHelper.startPage(page + 1, size, true, false, true);
            if (orderBy != null) {
                com.github.pagehelper.PageHelper.orderBy(orderBy);
            }
            @SuppressWarnings("unchecked")
            List<E> rows = (List<E>) select.get();
            result = rows instanceof com.github.pagehelper.Page ? (com.github.pagehelper.Page<E>) rows : null;
            if (result == null) {
                return new Page<>(rows, page, size, rows == null ? 0 : rows.size());
            }
        } finally {
            com.github.pagehelper.PageHelper.clearPage();
        }
        return new Page<>(new java.util.ArrayList<>(result), page, size, result.getTotal());
    }

    private static String orderBy(Sort sort) {
        if (sort == null || sort.getOrders().isEmpty()) {
            return null;
        }
        return sort.getOrders().stream()
                .map(order -> column(order.getProperty()) + " " + order.getDirection().name())
                .collect(Collectors.joining(","));
    }

    private static String column(String property) {
        if (!property.matches("[A-Za-z0-9_.]+")) {
            throw new IllegalArgumentException("invalid sort property: " + property);
        }
        return property.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
    }
}
