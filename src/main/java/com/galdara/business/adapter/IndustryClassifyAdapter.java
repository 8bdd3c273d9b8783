/*
 * Lists top-level industry categories by name and highlights the checked ones with a grey
 * background.
 */
package com.galdara.business.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.IndustryClassifyBean;
import com.xuexiang.xui.utils.ResUtils;

/**
 * 行业分类
 */
public class IndustryClassifyAdapter extends BaseQuickAdapter<IndustryClassifyBean, BaseViewHolder> {

    public IndustryClassifyAdapter() {
        super(R.layout.item_industry_classify_name);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, IndustryClassifyBean data) {
        holder.setText(R.id.atvCityName, data.getTypeName());
        // Both branches set the colour because rows are recycled; without the white branch, a
        // reused row could keep an earlier grey highlight.
        if (data.isChecked()) {
            holder.setBackgroundColor(R.id.atvCityName, ResUtils.getColor(R.color.color_e6e6e6));
        } else {
            holder.setBackgroundColor(R.id.atvCityName, Color.WHITE);
        }
    }
}
