/*
 * Page of T items only; unlike PageList it carries no total.
 */
package com.galdara.business.entity;

import java.util.List;

/**
 * 分页数据
 */
public class PageList2<T> {
    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
