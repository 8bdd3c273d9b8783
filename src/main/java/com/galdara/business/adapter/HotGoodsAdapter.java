package com.galdara.business.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.HotGoodsBean;
import com.galdara.business.widget.PriceView;
import com.xuexiang.xui.widget.imageview.ImageLoader;

import org.jetbrains.annotations.NotNull;

/**
 * @description 热搜商品
 */
public class HotGoodsAdapter extends BaseQuickAdapter<HotGoodsBean, BaseViewHolder> {
    public HotGoodsAdapter() {
        super(R.layout.item_hot_goods);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, HotGoodsBean item) {
        ImageLoader.get().loadImage((ImageView) helper.getView(R.id.iv_avatar), item.getImage());
        helper.setText(R.id.tv_goods_title, item.getName())
                .setText(R.id.tv_goods_sale_num, item.getOrderNum() + "件")
                .setText(R.id.tv_goods_inventory_num,""+item.getStockNum());
        ((PriceView)helper.getView(R.id.price_view)).setPrice(String.valueOf(item.getPrice()));

        // The rank index is the layout position less getHeaderLayoutCount(). When it is 0, the first row gets index
        // 0.
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();

        int topIconId = getTopIconId(getContext(), position);
        // A result of 0 means no mipmap matched, and the top image is cleared.
        if (topIconId!=0){
            ImageView imageView = helper.getView(R.id.iv_top_img);
            imageView.setImageResource(topIconId);

        } else {
            ((ImageView) helper.getView(R.id.iv_top_img)).setImageDrawable(null);
        }
    }

    // looks up the mipmap "ic_top_N" for rank N, 0 if absent
    private int getTopIconId(Context context, int index) {
        // The index is shifted by one, so index 0 looks up "ic_top_1" and index 2 looks up
        // "ic_top_3".
        return context.getResources().getIdentifier("ic_top_" + (index + 1), "mipmap", context.getPackageName());
    }
}
