/*
 * Shows goods in the sales management list: cover, name, category path, creation time and the
 * first SKU's seckill price. Each row also has a status label and an action button whose text and
 * visibility depend on state. Taps on the off-shelf, edit and stock buttons are registered as
 * child clicks for the host.
 */
package com.galdara.business.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.GoodsManagerItemBean;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;

/**
 * 销售中商品adapter
 */
public class SalesGoodsAdapter extends BaseQuickAdapter<GoodsManagerItemBean, BaseViewHolder> {
    public SalesGoodsAdapter() {
        super(R.layout.item_goods_common);
        // All three buttons report clicks through the host's child-click listener with the row's
        // position.
        addChildClickViewIds(R.id.btnOffTheShelf, R.id.btnEdit, R.id.btnReviseRepertory);
    }

    /**
     * productSkuList must be non-empty, because the price is read from index 0. For example, a
     * first SKU with seckill price 19.9 shows "￥19.9".
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, GoodsManagerItemBean item) {

        //处理商品图标处理
        ImageLoader.get().loadImage((ImageView) helper.getView(R.id.rivGoods), item.getProductCoverImage());
        //商品标题、时间和分类、发布时间、商品价格
        helper.setText(R.id.tvGoodsName, item.getProductName())
                .setText(R.id.atvGoodsTimeAndCategory, item.getClassifyHierarchy())
                .setText(R.id.atvTime, item.getCreateTime())
                .setText(R.id.tvGoodsPrice, "￥" + item.getProductSkuList().get(0).getSeckillPrice());

        /**
         * 0:未开始，1:已开启，2:已终止
         */
        switch (item.getState()) {
            // States 0 (not started) and 2 (stopped) both set the button text to "开启" and color
            // the label red, but hide the button. State 1 (started) shows the button as "终止" with
            // a green label. Any other state leaves the row as it was last bound.
            case 0:
                helper.setText(R.id.atvListingStatus, "未开始")
                        .setText(R.id.btnOffTheShelf, "开启")
                        .setGone(R.id.btnOffTheShelf, true)
                        .setTextColor(R.id.atvListingStatus, ResUtils.getColor(R.color.color_F42614));
                break;
            case 1:
                helper.setText(R.id.atvListingStatus, "已开启")
                        .setText(R.id.btnOffTheShelf, "终止")
                        .setVisible(R.id.btnOffTheShelf, true)
                        .setTextColor(R.id.atvListingStatus, ResUtils.getColor(R.color.color_66CA82));
                break;
            case 2:
                helper.setText(R.id.atvListingStatus, "已终止")
                        .setText(R.id.btnOffTheShelf, "开启")
                        .setGone(R.id.btnOffTheShelf, true)
                        .setTextColor(R.id.atvListingStatus, ResUtils.getColor(R.color.color_F42614));
                break;
        }


    }
}
