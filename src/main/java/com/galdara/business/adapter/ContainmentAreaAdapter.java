/*
 * Lists risk areas: each MediumHighRiskBean's name and location fill the two text views of
 * item_containment_area, with no click ids registered.
 */
package com.galdara.business.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.adapter.entity.MediumHighRiskBean;

public class ContainmentAreaAdapter extends BaseQuickAdapter<MediumHighRiskBean, BaseViewHolder> {

    public ContainmentAreaAdapter() {
        super(R.layout.item_containment_area);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MediumHighRiskBean item) {
        helper.setText(R.id.atvRiskAddress2, item.getName())
                .setText(R.id.aivCommunity2, item.getLocation());
    }
}
