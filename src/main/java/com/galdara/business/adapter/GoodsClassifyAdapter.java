/*
 * Shows industry types as chips on item_goods_classify, each labelled with its dictLabel.
 */
package com.galdara.business.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.IndustryTypeBean;

import org.jetbrains.annotations.NotNull;

public class GoodsClassifyAdapter extends BaseQuickAdapter<IndustryTypeBean,BaseViewHolder> {

    public GoodsClassifyAdapter() {
        super(R.layout.item_goods_classify);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, IndustryTypeBean item) {
        holder.setText(R.id.tvGoodsClassify,item.getDictLabel());
        TextView tvGoodsClassify = holder.getView(R.id.tvGoodsClassify);
        // Selection is drawn through the pressed state; both branches set it so a recycled view
        // does not keep the previous item's state.
        if (item.isSelect()){
            tvGoodsClassify.setPressed(true);
        }else{
            tvGoodsClassify.setPressed(false);
        }
    }

}
