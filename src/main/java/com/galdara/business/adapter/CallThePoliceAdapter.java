/*
 * Inflates item_call_the_police for each item while convert writes nothing, so rows show only the
 * layout's own content.
 */
package com.galdara.business.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.CallThePoliceBean;

public class CallThePoliceAdapter extends BaseQuickAdapter<CallThePoliceBean, BaseViewHolder> {
    public CallThePoliceAdapter() {
        super(R.layout.item_call_the_police);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CallThePoliceBean item) {

    }
}
