/*
 * Binds SystemMessageBean items to rows inflated from item_system_message; the bind step writes
 * nothing into the row, so every row shows the layout exactly as inflated.
 */
package com.galdara.business.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.SystemMessageBean;

public class SystemMessageAdapter extends BaseQuickAdapter<SystemMessageBean,BaseViewHolder> {
    public SystemMessageAdapter() {
        super(R.layout.item_system_message);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, SystemMessageBean systemMessageBean) {
    }
}
