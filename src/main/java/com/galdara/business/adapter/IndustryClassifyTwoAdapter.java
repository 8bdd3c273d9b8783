/*
 * Lists the second-level ListDTO entries of an industry category with the same layout and check
 * highlighting as the top-level list. Selection state therefore lives in each entry's checked flag
 * rather than in the adapter.
 */
package com.galdara.business.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.IndustryClassifyBean;
import com.xuexiang.xui.utils.ResUtils;

public class IndustryClassifyTwoAdapter extends BaseQuickAdapter<IndustryClassifyBean.ListDTO, BaseViewHolder> {

    public IndustryClassifyTwoAdapter() {
        super(R.layout.item_industry_classify_name);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, IndustryClassifyBean.ListDTO listDTO) {
        holder.setText(R.id.atvCityName, listDTO.getTypeName());
        // Checked entries get grey and the rest get white, both set on every bind so that recycled
        // rows do not keep a stale highlight.
        if (listDTO.isChecked()) {
            holder.setBackgroundColor(R.id.atvCityName, ResUtils.getColor(R.color.color_e6e6e6));
        } else {
            holder.setBackgroundColor(R.id.atvCityName, Color.WHITE);
        }
    }
}
