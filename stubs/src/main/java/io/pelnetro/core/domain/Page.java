package io.pelnetro.core.domain;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Stand-in for the platform's page of results: the list of the rows of one page, with the paging
 * figures. It is written as a JSON object (content, totalElements, totalPages, number, size).
 */
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
@JsonIgnoreProperties("empty")
public class Page<T> extends AbstractList<T> {

    private List<T> content = new ArrayList<>();
    private long totalElements;
    private int totalPages;
    private int number;
    private int size;

    public Page() {
    }

    public Page(List<T> content, int number, int size, long totalElements) {
        this.content = content == null ? new ArrayList<>() : content;
        this.number = number;
        this.size = size;
        this.totalElements = totalElements;
        this.totalPages = size <= 0 ? (totalElements > 0 ? 1 : 0) : (int) ((totalElements + size - 1) / size);
    }

    public List<T> getContent() {
        return content;
    }

    public void setContent(List<T> content) {
        this.content = content;
    }

    public long getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(long totalElements) {
        this.totalElements = totalElements;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    @Override
    public T get(int index) {
        return content.get(index);
    }

    @Override
    public int size() {
        return content.size();
    }

    @Override
    public void add(int index, T element) {
        content.add(index, element);
    }

    @Override
    public T set(int index, T element) {
        return content.set(index, element);
    }

    @Override
    public T remove(int index) {
        return content.remove(index);
    }
}
