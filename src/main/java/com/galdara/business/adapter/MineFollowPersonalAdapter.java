/*
 * Supplies rows inflated from item_mine_follow_personal for followed-person items; convert writes
 * no item data, so each row shows only what the layout itself declares.
 */
package com.galdara.business.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.MineFollowPersonalBean;

public class MineFollowPersonalAdapter extends BaseQuickAdapter<MineFollowPersonalBean, BaseViewHolder> {
    public MineFollowPersonalAdapter() {
        super(R.layout.item_mine_follow_personal);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MineFollowPersonalBean item) {

    }
}
