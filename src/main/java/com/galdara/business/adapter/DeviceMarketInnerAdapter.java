/*
 * Binds device-market product rows: a cover image, title, feature text and a price handed to
 * PriceView as a string.
 */
package com.galdara.business.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.DeviceMarketInnerResponseBean;
import com.galdara.business.widget.PriceView;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class DeviceMarketInnerAdapter extends BaseQuickAdapter<DeviceMarketInnerResponseBean, BaseViewHolder> {

    public DeviceMarketInnerAdapter() {
        super(R.layout.item_device_market_inner);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DeviceMarketInnerResponseBean item) {
        // view_top_ge shows only on the first data row: header rows are subtracted, so with one
        // header, layout position 1 is index 0 and keeps the view.
        helper.setGone(R.id.view_top_ge, helper.getLayoutPosition() - getHeaderLayoutCount() != 0);

        ImageLoader.get().loadImage((RadiusImageView) helper.getView(R.id.iv_cover), item.getImage());
        // PriceView takes text, so the price is converted with String.valueOf.
        helper.setText(R.id.tv_title, item.getProductName())
                .setText(R.id.tv_msg, item.getProductFeature());
        ((PriceView) helper.getView(R.id.price_view)).setPrice(String.valueOf(item.getPrice()));
    }
}
