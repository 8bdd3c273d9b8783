/*
 * Binds ProductsListBean entries to product list rows with a cover image, name, brief and price.
 */
package com.galdara.business.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ProductsListBean;
import com.xuexiang.xui.widget.imageview.ImageLoader;

public class ProductsListAdapter extends BaseQuickAdapter<ProductsListBean, BaseViewHolder> {

    public ProductsListAdapter() {
        super(R.layout.item_product_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ProductsListBean item) {
        // A cover path containing "http" is loaded as-is; any other path is appended to the base
        // image URL, so "p/1.png" becomes BASE_IMAGE_URL + "p/1.png".
        if (item.getProductCoverImage().contains("http")) {
            ImageLoader.get().loadImage((ImageView) helper.getView(R.id.rivProduct), item.getProductCoverImage());
        }else  {
            ImageLoader.get().loadImage((ImageView) helper.getView(R.id.rivProduct), Url.BASE_IMAGE_URL+item.getProductCoverImage());
        }
        // The brief fills the view named for sale time and distribution, and the price appears
        // through String.valueOf with no currency sign.
        helper.setText(R.id.tvProductName, item.getProductName())
                .setText(R.id.tvSaleTimeAndDistribution,item.getProductBrief())
                .setText(R.id.tvSalePrice,String.valueOf(item.getPrice()));//售价

    }
}
