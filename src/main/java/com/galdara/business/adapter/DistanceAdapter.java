/*
 * Shows each string of the list unchanged in tv_type of item_distance, with no click ids
 * registered.
 */
package com.galdara.business.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;

public class DistanceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DistanceAdapter() {
        super(R.layout.item_distance);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_type,item);
    }
}
