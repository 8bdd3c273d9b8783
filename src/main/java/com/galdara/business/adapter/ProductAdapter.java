/*
 * Binds GoodsManagerBean products to cards showing the first image, name, an in-store tag, selling
 * and original prices and an optional discount. The original price is struck through, so the
 * selling price reads as the current one.
 */
package com.galdara.business.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.GoodsManagerBean;
import com.xuexiang.xui.widget.imageview.ImageLoader;

import org.jetbrains.annotations.NotNull;

public class ProductAdapter extends BaseQuickAdapter<GoodsManagerBean, BaseViewHolder> {

    public ProductAdapter() {
        super(R.layout.item_product);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, GoodsManagerBean goodsManagerBean) {
        // Only the first of several comma-separated images is shown
        if(goodsManagerBean.getImageAddress().contains(",")){
            // For "a.jpg,b.jpg", split yields ["a.jpg", "b.jpg"] and only a.jpg is prefixed with
            // the base image URL; a value with no comma is used whole.
            String[] str=goodsManagerBean.getImageAddress().split(",");
            ImageView ivImage = holder.getView(R.id.rivProduct);
            ImageLoader.get().loadImage(ivImage, Url.BASE_IMAGE_URL + str[0]);
        }else {
            ImageView ivImage = holder.getView(R.id.rivProduct);
            ImageLoader.get().loadImage(ivImage, Url.BASE_IMAGE_URL + goodsManagerBean.getImageAddress());
        }
        // The delivery tag appears only when getDelivery() is 1, and a discount of 0.0 leaves the
        // discount text empty; any other discount is followed by a suffix.
        holder.setText(R.id.tvProductName, goodsManagerBean.getGoodsName())
                .setText(R.id.tvSaleTimeAndDistribution,goodsManagerBean.getDelivery()==1?"到店购":"")//分销信息
                .setText(R.id.tvSalePrice, "￥" + goodsManagerBean.getSellPrice())//现价
                .setText(R.id.tvOldPrice, "￥" + goodsManagerBean.getGoodsPrice())//原价
                .setText(R.id.tvDiscount, goodsManagerBean.getGoodsDiscount()==0.0?"":goodsManagerBean.getGoodsDiscount() + "折");//折扣
        TextView oldPriceView = holder.getView(R.id.tvOldPrice);
        // setFlags replaces the paint's flags instead of adding to them, so anti-aliasing must be
        // set together with strike-through.
        oldPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
