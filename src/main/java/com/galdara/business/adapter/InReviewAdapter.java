/*
 * Binds GoodsManagerBean rows for goods under review: a cover image taken from the image address
 * field, plus the name, price and view and comment counts.
 */
package com.galdara.business.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.GoodsManagerBean;
import com.xuexiang.xui.widget.imageview.ImageLoader;

public class InReviewAdapter extends BaseQuickAdapter<GoodsManagerBean, BaseViewHolder> {

    public InReviewAdapter() {
        super(R.layout.item_in_review);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GoodsManagerBean goodsManagerBean) {
        // The image address may hold several comma-separated paths and only the first is shown;
        // for example, "a.jpg,b.jpg" loads BASE_IMAGE_URL + "a.jpg".
        if (goodsManagerBean.getImageAddress().contains(",")) {
            String[] images = goodsManagerBean.getImageAddress().split(",");
            ImageLoader.get().loadImage((ImageView) holder.getView(R.id.rivGoods), Url.BASE_IMAGE_URL + images[0]);
        } else {
            ImageLoader.get().loadImage((ImageView) holder.getView(R.id.rivGoods), Url.BASE_IMAGE_URL + goodsManagerBean.getImageAddress());
        }
        // The price is prefixed with the yuan sign, and the counts are labelled as views and
        // comments, separated by spaces.
        holder.setText(R.id.tvGoodsName, goodsManagerBean.getGoodsName())
                .setText(R.id.tvGoodsPrice, "￥" + goodsManagerBean.getSellPrice())
                .setText(R.id.tvBrowseAndComment, "浏览量：" + goodsManagerBean.getHisCount() + "     评论量：" + goodsManagerBean.getCommCount());
    }
}
