/*
 * One page of results; the snake_case field names match the JSON keys, so Gson fills them
 * directly.
 */
package com.ellafen.baselibrary.data.entity.base;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 分页数据：list 为当前页，total_pages 为总页数，pages 为当前页码，size 为每页条数，count 为总条数。
 */
public class PageEntity<T> implements Serializable {
    /**
     * Non-null when the JSON has no list field, but a JSON null or setList(null) leaves it null,
     * so dataPageListExist checks for null.
     */
    private List<T> list = new ArrayList<>();
    private int total_pages;
    private int pages;
    private int size;
    private int count;
    /**
     * No setter; only deserialization sets it.
     */
    private int maxLimit;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getTotal_pages() {
        return total_pages;
    }

    public void setTotal_pages(int total_pages) {
        this.total_pages = total_pages;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getCount() {
        return count;
    }

    public int getMaxLimit() {
        return maxLimit;
    }
}
