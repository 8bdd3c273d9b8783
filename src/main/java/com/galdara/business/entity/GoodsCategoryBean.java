/*
 * Tree node: childs holds nested nodes of the same type, and checked is the one field that can be
 * changed, through setChecked.
 */
package com.galdara.business.entity;

import java.util.List;

/**
 * 商品分类，最多三级
 */
public class GoodsCategoryBean {
    private Integer id;
    private String categoryName;
    /**
     * Nothing in this class assigns it, so a node without children may hold null here.
     */
    private List<GoodsCategoryBean> childs; // 下级分类
    private boolean checked; // 是否选中，仅本地使用

    public Integer getId() {
        return id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<GoodsCategoryBean> getChilds() {
        return childs;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
