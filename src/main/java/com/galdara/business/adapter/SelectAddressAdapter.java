/*
 * Inflates item_select_address rows for SelectAddressBean items. No item data is bound, so each
 * row shows only what the layout itself defines.
 */
package com.galdara.business.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.SelectAddressBean;

/**
 * 选择地址
 */
public class SelectAddressAdapter extends BaseQuickAdapter<SelectAddressBean, BaseViewHolder> {
    public SelectAddressAdapter() {
        super(R.layout.item_select_address);
    }

    /**
     * Empty on purpose here: nothing is written to the row views.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, SelectAddressBean item) {

    }
}
