/*
 * Binds order items into item_order_list rows and switches sections on or off according to one
 * OrderState shared by every row. The state is set through the chainable setOrderState and read at
 * bind time, so rows already on screen keep their old visibility until they are rebound. Taps on
 * the contact and send-goods views go to the owner's child-click listener.
 */
package com.galdara.business.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.OrderListBean;
import com.galdara.business.entity.enumtype.OrderState;
import com.galdara.business.widget.PriceView;
import com.xuexiang.xui.widget.imageview.ImageLoader;

public class OrderListAdapter extends BaseQuickAdapter<OrderListBean.OrderListInnerBean, BaseViewHolder> {
    /**
     * Null until setOrderState is called. Null matches neither state checked in convert, so the
     * divider, send button and cancel reason stay hidden.
     */
    private OrderState orderState;

    public OrderListAdapter() {
        super(R.layout.item_order_list);
        addChildClickViewIds(R.id.tv_connect_customer, R.id.tv_send_goods);
    }

    public OrderListAdapter setOrderState(OrderState orderState) {
        this.orderState = orderState;
        return this;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderListBean.OrderListInnerBean item) {
        // The cover URL is used exactly as given, without Url.BASE_IMAGE_URL.
        ImageLoader.get().loadImage((ImageView) helper.getView(R.id.iv_cover), item.getProductCoverImage());
        ((PriceView) helper.getView(R.id.price_view_)).setPrice(item.getProductPrice().toString());
        ((PriceView) helper.getView(R.id.price_view_total)).setPrice(item.getOrderPrice().toString());
        // WAIT_SEND_GOODS shows the divider and the send button. ALREADY_CANCEL hides the
        // contact/send container and shows the cancel reason. Every other state shows the
        // container with the send button hidden.
        helper.setText(R.id.tv_order_item_title, item.getProductName())
                .setText(R.id.tv_standards, String.format(getContext().getString(R.string.sku_placeholder), item.getSkuValue()))
                .setText(R.id.tv_count, String.format(getContext().getString(R.string.num_placeholder), item.getNumber().toString()))
                .setText(R.id.tv_dont_want_reason, String.format(getContext().getString(R.string.cancel_reason_placeholder), item.getCancelReason()))
                .setGone(R.id.view_ge, orderState != OrderState.WAIT_SEND_GOODS)
                .setGone(R.id.tv_send_goods, orderState != OrderState.WAIT_SEND_GOODS)
                .setGone(R.id.con_contact_send_goods, orderState == OrderState.ALREADY_CANCEL)
                .setGone(R.id.tv_dont_want_reason, orderState != OrderState.ALREADY_CANCEL);
    }
}
