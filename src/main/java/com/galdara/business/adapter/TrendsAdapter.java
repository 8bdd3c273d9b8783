/*
 * Binds one order entry for the trends list: the buyer's avatar and name, the ordered product's
 * cover, name and classification, its price and the creation time.
 */
package com.galdara.business.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.OrderListBean;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

public class TrendsAdapter extends BaseQuickAdapter<OrderListBean.OrderListInnerBean, BaseViewHolder> {

    public TrendsAdapter() {
        super(R.layout.item_trends);
    }

    //这方法重写父类BaseQuickAdapter的方法
    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, OrderListBean.OrderListInnerBean orderListInnerBean) {
        // The avatar path is prefixed with BASE_IMAGE_URL, whereas the product cover below is
        // passed as given. Both images use the default avatar drawable as placeholder and the ALL
        // disk cache strategy.
        ImageLoader.get().loadImage(baseViewHolder.getView(R.id.item_trends_head), Url.BASE_IMAGE_URL + orderListInnerBean.getHeadImage(), ResUtils.getDrawable(R.mipmap.ic_default_avatar), DiskCacheStrategyEnum.ALL);
        baseViewHolder.setText(R.id.item_trends_name, orderListInnerBean.getCustomerName());
        //订单图片展示
        ImageLoader.get().loadImage(baseViewHolder.getView(R.id.item_trends_order_head), orderListInnerBean.getProductCoverImage(), ResUtils.getDrawable(R.mipmap.ic_default_avatar), DiskCacheStrategyEnum.ALL);
        baseViewHolder.setText(R.id.item_trends_ordername, orderListInnerBean.getProductName());
        baseViewHolder.setText(R.id.item_trends_orderdes, orderListInnerBean.getClassifyName());
        // The price is turned into text with toString and placed after the yuan sign, so getPrice
        // has to return an object here.
        baseViewHolder.setText(R.id.item_trends_order_price, "￥" + orderListInnerBean.getPrice().toString());
        baseViewHolder.setText(R.id.item_trends_pub_day, orderListInnerBean.getCreateTime());

    }

}
