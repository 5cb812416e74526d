package org.torraro.stubs.web;

import java.util.ArrayList;
import java.util.List;

import org.springframework.core.MethodParameter;
import org.springframework.web.bind.support.WebDataBinderFactory;
import org.springframework.web.context.request.NativeWebRequest;
import org.springframework.web.method.support.HandlerMethodArgumentResolver;
import org.springframework.web.method.support.ModelAndViewContainer;

import io.pelnetro.mybatis.pagehelper.annotation.SortDefault;
import io.pelnetro.mybatis.pagehelper.domain.PageRequest;
import io.pelnetro.mybatis.pagehelper.domain.Sort;

/**
 * Stand-in for the platform's PageRequest binding: `page` (from 0, default 0), `size` (default 10)
 * and `sort` (`property` or `property,asc|desc`, repeatable), else the parameter's @SortDefault.
 */
public class PageRequestArgumentResolver implements HandlerMethodArgumentResolver {

    @Override
    public boolean supportsParameter(MethodParameter parameter) {
        return PageRequest.class.equals(parameter.getParameterType());
    }

    @Override
    public Object resolveArgument(MethodParameter parameter, ModelAndViewContainer mavContainer,
                                  NativeWebRequest webRequest, WebDataBinderFactory binderFactory) {
        String page = webRequest.getParameter("page");
        String size = webRequest.getParameter("size");
        String[] sorts = webRequest.getParameterValues("sort");
        Sort sort = null;
        if (sorts != null && sorts.length > 0) {
            List<Sort.Order> orders = new ArrayList<>();
            for (String item : sorts) {
                String[] parts = item.split(",");
                Sort.Direction direction = parts.length > 1 && "desc".equalsIgnoreCase(parts[1].trim())
                        ? Sort.Direction.DESC : Sort.Direction.ASC;
                orders.add(new Sort.Order(direction, parts[0].trim()));
            }
            sort = new Sort(orders);
        } else {
            SortDefault sortDefault = parameter.getParameterAnnotation(SortDefault.class);
            if (sortDefault != null && sortDefault.value().length > 0) {
                sort = new Sort(sortDefault.direction(), sortDefault.value());
            }
        }
        return new PageRequest(page == null ? 0 : Integer.parseInt(page), size == null ? 10 : Integer.parseInt(size), sort);
    }
}
