/*
 * Row adapter for EventLevelBean items on item_goods_classify, the layout EventReportAdapter and
 * GoodsClassifyAdapter also use.
 */
package com.galdara.business.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.EventLevelBean;

import org.jetbrains.annotations.NotNull;

public class EventLevelAdapter extends BaseQuickAdapter<EventLevelBean,BaseViewHolder> {

    public EventLevelAdapter() {
        super(R.layout.item_goods_classify);
    }

    /**
     * Sets no view from the item, so each row keeps the layout as inflated.
     */
    @Override
    protected void convert(@NotNull BaseViewHolder holder, EventLevelBean item) {

    }

}
