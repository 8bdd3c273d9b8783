/*
 * Binds goods-management rows: each GoodsManagerItemBean fills its cover image, name, category
 * path, creation time and price into item_goods_common. The listing label, its colour and the
 * toggle button's text are chosen from the shelve state. The three buttons registered in the
 * constructor report taps through the base adapter's child-click listener, so the screen that owns
 * the adapter decides what each tap does.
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

public class CommonGoodsAdapter extends BaseQuickAdapter<GoodsManagerItemBean, BaseViewHolder> {

    public CommonGoodsAdapter() {
        super(R.layout.item_goods_common);
        // Only these ids raise child-click callbacks; taps on other views in the row are not
        // reported this way.
        addChildClickViewIds(R.id.btnOffTheShelf, R.id.btnEdit, R.id.btnReviseRepertory);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GoodsManagerItemBean item) {
        ImageLoader.get().loadImage((ImageView)helper.getView(R.id.rivGoods), item.getProductCoverImage());
        // The price shown is the first SKU's, prefixed with a yuan sign, so an item is expected to
        // carry at least one SKU.
        helper.setText(R.id.tvGoodsName, item.getProductName())
                .setText(R.id.atvGoodsTimeAndCategory, item.getClassifyHierarchy())
                .setText(R.id.atvTime, item.getCreateTime())
                .setText(R.id.tvGoodsPrice, "￥" + item.getProductSkuList().get(0).getPrice());
        // For states 0 and 1 the button names the action opposite to the current state: state 0
        // shows the delisted label in colour F42614 and offers listing, and state 1 shows the
        // listed label in 66CA82 and offers delisting.
        switch (item.getShelveState()) {
            case 0:
                helper.setText(R.id.atvListingStatus, "已下架")
                        .setText(R.id.btnOffTheShelf, "上架")
                        .setTextColor(R.id.atvListingStatus, ResUtils.getColor(R.color.color_F42614));
                break;
            case 1:
                helper.setText(R.id.atvListingStatus, "已上架")
                        .setText(R.id.btnOffTheShelf, "下架")
                        .setTextColor(R.id.atvListingStatus, ResUtils.getColor(R.color.color_66CA82));
                break;
        }
    }
}
