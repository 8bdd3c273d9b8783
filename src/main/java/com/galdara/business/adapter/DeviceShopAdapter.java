/*
 * Shows shop devices with a logo, name, service feature and price, the price prefixed with a yuan
 * sign.
 */
package com.galdara.business.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.DeviceMarketInnerResponseBean;
import com.xuexiang.xui.widget.imageview.ImageLoader;

public class DeviceShopAdapter extends BaseQuickAdapter<DeviceMarketInnerResponseBean, BaseViewHolder> {

    public DeviceShopAdapter() {
        super(R.layout.item_device_shop);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DeviceMarketInnerResponseBean item) {
        // An image path containing "http" is loaded as a full URL; a relative path is appended to
        // BASE_IMAGE_URL, e.g. "p/1.png" becomes BASE_IMAGE_URL + "p/1.png".
        if (item.getProductImage() != null && item.getProductImage().contains("http"))
            ImageLoader.get().loadImage((ImageView) helper.getView(R.id.aivDeviceLogo), item.getProductImage());
        else ImageLoader.get().loadImage((ImageView)helper.getView(R.id.aivDeviceLogo), Url.BASE_IMAGE_URL + item.getProductImage());
        // The row title comes from getName, and the price is joined to the yuan sign as plain
        // text.
        helper.setText(R.id.atvDeviceName, item.getName())
                .setText(R.id.atvService, item.getServeFeature())
                .setText(R.id.atvDevicePrice, "￥" + item.getPrice());
    }
}
