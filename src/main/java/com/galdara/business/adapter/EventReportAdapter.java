/*
 * Shows EventLevelBean items as chips on item_goods_classify, each labelled with the item name.
 */
package com.galdara.business.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.EventLevelBean;

import org.jetbrains.annotations.NotNull;

public class EventReportAdapter extends BaseQuickAdapter<EventLevelBean,BaseViewHolder> {

    public EventReportAdapter() {
        super(R.layout.item_goods_classify);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, EventLevelBean item) {
        holder.setText(R.id.tvGoodsClassify,item.getName());
        TextView tvGoodsClassify = holder.getView(R.id.tvGoodsClassify);
        // Selection is drawn through the pressed state; both branches set it because a recycled
        // view would otherwise keep the previous item's state.
        if (item.isSelect()){
            tvGoodsClassify.setPressed(true);
        }else{
            tvGoodsClassify.setPressed(false);
        }
    }

}
