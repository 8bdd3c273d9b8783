/*
 * Binds collected products into item_his_collect rows, each with a cover image, the product name
 * and a price shown after the yen sign.
 */
package com.galdara.business.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.HisCollectBean;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

public class HisCollectAdapter extends BaseQuickAdapter<HisCollectBean, BaseViewHolder> {

    public HisCollectAdapter() {
        super(R.layout.item_his_collect);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HisCollectBean item) {
        // The cover URL is used exactly as the bean returns it, with no base prefix; ic_default
        // and DiskCacheStrategyEnum.ALL are passed along with it.
        ImageLoader.get().loadImage((ImageView) helper.getView(R.id.aivGoodsPic), item.getProductCoverImage(), ResUtils.getDrawable(R.mipmap.ic_default), DiskCacheStrategyEnum.ALL);
        // The price is joined straight after "￥", so 12.5 shows as ￥12.5.
        helper.setText(R.id.atvGoodsTitle, item.getProductName())
        .setText(R.id.atvGoodsPrice, "￥" +item.getPrice());
    }

}
