/*
 * Lists business hotlines in item_business_consulting rows, showing each entry's name as the
 * section next to its business phone number.
 */
package com.galdara.business.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.BusinessHotlineBean;

import java.util.List;

public class HotWireAdapter extends BaseQuickAdapter<BusinessHotlineBean, BaseViewHolder> {

    public HotWireAdapter(@Nullable List<BusinessHotlineBean> data) {
        super(R.layout.item_business_consulting,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BusinessHotlineBean item) {
        helper.setText(R.id.tv_section,item.getName());
        helper.setText(R.id.tv_telephone,item.getBusinessPhone());
    }
}
