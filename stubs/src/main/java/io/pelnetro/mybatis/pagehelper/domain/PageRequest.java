package io.pelnetro.mybatis.pagehelper.domain;

/**
 * Stand-in for the platform's page request: page number from 0, page size and sort.
 */
public class PageRequest {

    private int page;
    private int size;
    private Sort sort;

    public PageRequest() {
        this(0, 10);
    }

    public PageRequest(int page, int size) {
        this(page, size, null);
    }

    public PageRequest(int page, int size, Sort sort) {
        this.page = page;
        this.size = size;
        this.sort = sort;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public Sort getSort() {
        return sort;
    }

    public void setSort(Sort sort) {
        this.sort = sort;
    }
}
