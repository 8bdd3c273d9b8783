/*
 * Binds each gift entry of a received-gift list into an item_receive_gift row: the cover image is
 * loaded from its URL, and the name, price and quantity are set as text.
 */
package com.galdara.business.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.ReceiveGiftBean;
import com.xuexiang.xui.widget.imageview.ImageLoader;

/**
 * 领取礼物适配器
 */
public class ReceiveGiftAdapter extends BaseQuickAdapter<ReceiveGiftBean.GiftsListDTO, BaseViewHolder> {
    public ReceiveGiftAdapter() {
        super(R.layout.item_receive_gift);
    }

    /**
     * The price gets a yuan-sign prefix and the quantity an "x" prefix, so price 9.9 and num 2
     * show as "￥9.9" and "x2". The goods image URL goes to the loader unchanged.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, ReceiveGiftBean.GiftsListDTO item) {
        //处理商品图标处理
        ImageLoader.get().loadImage((ImageView) helper.getView(R.id.iv_cover_view), item.getGoodsImage());
        //商品标题
        helper.setText(R.id.tv_goods_title, item.getGoodsName())
                .setText(R.id.atvPrice, "￥" + item.getPrice())
                .setText(R.id.atvNum, "x" + item.getNum());
    }
}
