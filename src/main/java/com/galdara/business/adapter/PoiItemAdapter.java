/*
 * Lists PoiItem results from the AMap services library, reusing the event-select row layout and
 * showing only each point's title in its name text view.
 */
package com.galdara.business.adapter;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;

import org.jetbrains.annotations.NotNull;

public class PoiItemAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    public PoiItemAdapter() {
        super(R.layout.item_event_select);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, PoiItem poiItem) {
        holder.setText(R.id.tvEventClassifyName, poiItem.getTitle());
    }
}
