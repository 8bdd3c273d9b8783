/*
 * Represents a footer row in a multi-type list; getItemType returns the constant 3 for every
 * instance.
 */
package com.galdara.business.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 底部上拉加载等显示的数据
 */
public class FooterViewBean implements MultiItemEntity {

    // 底部 FooterView 的条目类型
    @Override
    public int getItemType() {
        return 3;
    }
}
