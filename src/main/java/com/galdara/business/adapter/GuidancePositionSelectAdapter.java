/*
 * Binds each entity-package GuidancePositionBean into an item_guidance_position row, showing only
 * its grid name.
 */
package com.galdara.business.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;

public class GuidancePositionSelectAdapter extends BaseQuickAdapter<com.galdara.business.entity.GuidancePositionBean, BaseViewHolder> {

    public GuidancePositionSelectAdapter() {
        super(R.layout.item_guidance_position);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, com.galdara.business.entity.GuidancePositionBean item) {
        helper.setText(R.id.tv_position_name, item.getGridName());
    }
}
