/*
 * Lists resident-portrait statistics, one row per bucket with its key, percentage and count.
 */
package com.galdara.business.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.ResidentPortraitBean;

/**
 * 居民画像列表适配器
 */
public class ResidentProtraitListAdapter extends BaseQuickAdapter<ResidentPortraitBean.ListDTO, BaseViewHolder> {

    public ResidentProtraitListAdapter() {
        super(R.layout.item_resident_protrait);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ResidentPortraitBean.ListDTO item) {
        // Values are shown exactly as the bean returns them; no percent sign, unit or formatting
        // is added here.
        holder.setText(R.id.tv_age, item.getKey()).setText(R.id.tv_percent, item.getPercent())
                .setText(R.id.tv_num, item.getCount());

    }
}
