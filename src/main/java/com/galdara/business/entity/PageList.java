/*
 * One page of T items, plus total, the count over every page.
 */
package com.galdara.business.entity;

import java.util.List;

/**
 * 分页数据
 */
public class PageList<T> {
    private List<T> list;
    private int total; // 总条数

    public List<T> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
