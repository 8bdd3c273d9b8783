/*
 * Wraps one article entry together with a view type, so that a multi-type list adapter from the
 * BaseRecyclerViewAdapterHelper library can pick a layout for each row through getItemType.
 */
package com.galdara.business.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ICityNewsList2Bean implements MultiItemEntity {

    //文本
    public static final int TYPE_TEXT = 4;
    //单张
    public static final int TYPE_ONE_IMAGE = 1;
    //双张
    public static final int TYPE_TWO_IMAGE = 2;
    //三张
    public static final int TYPE_THREE_IMAGE = 3;
    //小视频
    public static final int TYPE_SMALL_VIDEO = 5;
    //大视频
    public static final int TYPE_BIG_VIDEO = 6;

    /**
     * Fixed at construction and has no setter, so changing the type means building a new wrapper.
     */
    private int itemType;

    private SmartCityNewsBean.ZwUnTopsBean.ArticleDTO rowsDTO;

    public ICityNewsList2Bean(int itemType, SmartCityNewsBean.ZwUnTopsBean.ArticleDTO rowsDTO) {
        this.itemType = itemType;
        this.rowsDTO = rowsDTO;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public SmartCityNewsBean.ZwUnTopsBean.ArticleDTO getRowsDTO() {
        return rowsDTO;
    }

    public void setRowsDTO(SmartCityNewsBean.ZwUnTopsBean.ArticleDTO rowsDTO) {
        this.rowsDTO = rowsDTO;
    }
}
