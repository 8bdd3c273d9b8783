/*
 * Binds the user's followed shops. Each row shows the shop name, the business hours joined as
 * start-end after a label, the full shop address, and the shop image from Url.BASE_IMAGE_URL plus
 * its path.
 */
package com.galdara.business.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.MyAttentionBean;
import com.xuexiang.xui.widget.imageview.ImageLoader;

public class BusinessMyAttAdapter extends BaseQuickAdapter<MyAttentionBean, BaseViewHolder> {
    public BusinessMyAttAdapter() {
        super(R.layout.item_busi_my_att);
        // Registering both phone views makes the adapter's child-click listener fire for taps on
        // either the icon or the text, so one handler can serve both.
        addChildClickViewIds(R.id.img_item_phone,R.id.tv_item_phone);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MyAttentionBean item) {
        helper.setText(R.id.tv_item_shopname, item.getShopName())
                .setText(R.id.tv_do_time, "营业时间" + item.getBusinessHoursStart() + "-" + item.getBusinessHoursEnd())
                .setText(R.id.tv_item_addr, item.getShopAllName());
        ImageLoader.get().loadImage(helper.getView(R.id.img_item_shop_pic), Url.BASE_IMAGE_URL + item.getShopImageAddr());
    }
}
