/*
 * Pairs a list of HotListBean with an item type so a multi-item adapter can choose a row layout
 * through getItemType.
 */
package com.galdara.business.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class HotCombinationBean implements MultiItemEntity {

    /**
     * Expected itemType values; the constructor does not check that it gets one of them.
     */
    public static final int HOT_BUSINESS = 1;
    public static final int BROWSE_RANKING = 2;

    /**
     * Set only in the constructor and with no setter, so a row's type stays fixed for the object's
     * life.
     */
    private int itemType;
    private List<HotListBean> listBeans;

    public HotCombinationBean(int itemType, List<HotListBean> listBeans) {
        this.itemType = itemType;
        this.listBeans = listBeans;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public List<HotListBean> getListBeans() {
        return listBeans;
    }

    public void setListBeans(List<HotListBean> listBeans) {
        this.listBeans = listBeans;
    }
}
