/*
 * Shows a list of picture strings in item_shop_convert_pic rows, passing each string to the image
 * loader as it is.
 */
package com.galdara.business.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

/**
 * 图片选择adapter
 */
public class ShopConvertPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public ShopConvertPicAdapter() {
        super(R.layout.item_shop_convert_pic);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        // No base URL is added, so each item must already be a complete address the loader can
        // open. ic_default is the placeholder and all disk caching is on.
        ImageLoader.get().loadImage((ImageView) helper.getView(R.id.iv_select_pic), item, ResUtils.getDrawable(R.mipmap.ic_default), DiskCacheStrategyEnum.ALL);
    }
}
