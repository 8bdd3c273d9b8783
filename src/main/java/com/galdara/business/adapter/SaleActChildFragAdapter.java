/*
 * Lists goods in a flash-sale or group-buy activity. A mode flag set by the host picks the price
 * label, which price the item reports, and whether the promotion-time view is shown.
 */
package com.galdara.business.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.SaleActGoodsBean;
import com.xuexiang.xui.widget.imageview.ImageLoader;

/**
 * 秒杀/拼团活动商品列表适配器
 */
public class SaleActChildFragAdapter extends BaseQuickAdapter<SaleActGoodsBean, BaseViewHolder> {
    /**
     * Mode switch: true means flash sale and false means group buy. convert unboxes it, so
     * setFlashKill must be called with a non-null value before any row binds.
     */
    private Boolean flashKill;

    public SaleActChildFragAdapter() {
        super(R.layout.item_flash_kill);
    }

    public void setFlashKill(Boolean flashKill) {
        this.flashKill = flashKill;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SaleActGoodsBean item) {
        ImageLoader.get().loadImage((ImageView) helper.getView(R.id.iv_content), item.getProductCoverImage());
        // order_num_placeholder is a format string whose placeholder is filled with the order
        // count as text, so an order count of 12 is substituted into it as "12".
        String formatOrder = getContext().getString(R.string.order_num_placeholder);
        // The label resource is chosen by mode: flash_kill_price when true, group_buy_price when
        // false.
        String title = flashKill ? getContext().getString(R.string.flash_kill_price) : getContext().getString(R.string.group_buy_price);
        helper.setText(R.id.tv_flash_kill_title, item.getProductName())
                .setText(R.id.tv_price_label_, title)
                .setText(R.id.atvOrderQuantity, "下单量：" + item.getOrderCount())
                .setText(R.id.atvSurplus, "剩余量：" + item.getNumber())
                .setText(R.id.tv_price, item.getPrice(flashKill) + "")
                .setText(R.id.tv_order_num, String.format(formatOrder, item.getOrderCount().toString()));
        // The promotion time is shown only in flash-sale mode and is removed from the layout in
        // group-buy mode. Setting both branches keeps recycled rows correct when the mode changes.
        if (flashKill) {
            //是否显示时间选择
            helper.setVisible(R.id.atvPromotionTime, true);
        } else {
            //是否显示时间选择
            helper.setGone(R.id.atvPromotionTime, true);
        }
    }
}
