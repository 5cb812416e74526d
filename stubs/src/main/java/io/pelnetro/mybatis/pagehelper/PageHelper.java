package io.pelnetro.mybatis.pagehelper;

import java.util.ArrayList;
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
        return run(pageRequest.getPage(), pageRequest.getSize(), null, select);
    }

    public static <E> Page<E> doPageAndSort(PageRequest pageRequest, Supplier<? extends List<? extends E>> select) {
        return run(pageRequest.getPage(), pageRequest.getSize(), orderBy(pageRequest.getSort()), select);
    }

    private static <E> Page<E> run(int page, int size, String orderBy, Supplier<? extends List<? extends E>> select) {
        try {
            // The page object that the paging interceptor fills with the count of the first query.
            com.github.pagehelper.Page<Object> counted = com.github.pagehelper.PageHelper.startPage(page + 1, size, true, false, true);
            if (orderBy != null) {
                com.github.pagehelper.PageHelper.orderBy(orderBy);
            }
            List<? extends E> rows = select.get();
            boolean queried = com.github.pagehelper.PageHelper.getLocalPage() == null;
            List<E> content = rows == null ? new ArrayList<>() : new ArrayList<>(rows);
            return new Page<>(content, page, size, queried ? counted.getTotal() : content.size());
        } finally {
            com.github.pagehelper.PageHelper.clearPage();
        }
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
