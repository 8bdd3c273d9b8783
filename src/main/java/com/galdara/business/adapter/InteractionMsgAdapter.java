/*
 * Supplies the interaction message list with its row layout; convert binds no bean fields, so each
 * row shows the layout exactly as inflated.
 */
package com.galdara.business.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.InteractionMsgBean;

/**
 * 互动消息
 */
public class InteractionMsgAdapter extends BaseQuickAdapter<InteractionMsgBean, BaseViewHolder> {

    public InteractionMsgAdapter() {
        super(R.layout.item_interaction_msg);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, InteractionMsgBean bean) {

    }
}
