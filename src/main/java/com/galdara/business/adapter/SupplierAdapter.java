/*
 * Lists supplier names in the shared item_industry_classify_name layout and marks the checked one
 * with a grey background.
 */
package com.galdara.business.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.SupplierListBean;
import com.xuexiang.xui.utils.ResUtils;

public class SupplierAdapter extends BaseQuickAdapter<SupplierListBean, BaseViewHolder> {
    public SupplierAdapter() {
        super(R.layout.item_industry_classify_name);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SupplierListBean item) {
        helper.setText(R.id.atvCityName, item.getName());
        // Both branches set the background, so a recycled row never keeps the highlight from a
        // previously checked item.
        if (item.isChecked()) {
            helper.setBackgroundColor(R.id.atvCityName, ResUtils.getColor(R.color.color_e6e6e6));
        } else {
            helper.setBackgroundColor(R.id.atvCityName, Color.WHITE);
        }
    }
}
