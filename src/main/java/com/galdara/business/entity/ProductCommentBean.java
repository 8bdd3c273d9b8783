/*
 * Wraps a list of PriseCommentBean items as one page of product comments.
 */
package com.galdara.business.entity;

import java.util.List;

/**
 * 商品评论分页
 */
public class ProductCommentBean {
    private List<PriseCommentBean> list;

    public List<PriseCommentBean> getList() {
        return list;
    }
}
