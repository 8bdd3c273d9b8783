package com.galdara.business.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.HotListBean;
import com.xuexiang.xui.utils.ResUtils;

/**
 * Fills rows in the nested ranking list with a 1-based rank, a shop name and a count.
 */
public class HotListChildAdapter extends BaseQuickAdapter<HotListBean, BaseViewHolder> {

    public HotListChildAdapter() {
        super(R.layout.item_hot);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HotListBean item) {
        // Rank is the adapter position plus one, so position 0 shows 1. Positions 0 to 2 (ranks 1
        // to 3) are coloured color_fc4b16 and the rest color_999999.
        helper.setText(R.id.tvOrderNumber, String.valueOf(helper.getAdapterPosition() + 1))
                .setTextColor(R.id.tvOrderNumber, ResUtils.getColor(helper.getAdapterPosition() < 3 ? R.color.color_fc4b16 : R.color.color_999999))
                .setText(R.id.tvShopName, item.getShopName())
                .setText(R.id.tvIndex, String.valueOf(item.getCount()));
    }

}
