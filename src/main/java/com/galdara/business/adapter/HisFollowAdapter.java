/*
 * Binds followed shops into item_his_follow rows, each with a logo, the shop name and a sold
 * count.
 */
package com.galdara.business.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.HisFollowBean;
import com.xuexiang.xui.widget.imageview.ImageLoader;

public class HisFollowAdapter extends BaseQuickAdapter<HisFollowBean, BaseViewHolder> {

    public HisFollowAdapter() {
        super(R.layout.item_his_follow);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HisFollowBean item) {
        // The logo URL is loaded as returned, without Url.BASE_IMAGE_URL and without a default
        // drawable.
        ImageLoader.get().loadImage((ImageView) helper.getView(R.id.rivShopAvatar), item.getShopLogo());
        // The order count follows the "已售" label directly, so 25 becomes 已售25.
        helper.setText(R.id.atvShopName, item.getShopName())
        .setText(R.id.atvSold, "已售" +item.getOrderCount());
    }

}
