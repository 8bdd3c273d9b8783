/*
 * Lists nearby supermarkets in item_shop_periphery rows with logo, name, opening hours and
 * distance label. The logo string decides whether it is used as a full address or as a path under
 * the image base URL.
 */
package com.galdara.business.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ShopPeripheryBean;
import com.xuexiang.xui.widget.imageview.ImageLoader;

/**
 * 周边超市Adapter
 */
public class ShopPeripheryAdapter extends BaseQuickAdapter<ShopPeripheryBean, BaseViewHolder> {
    public ShopPeripheryAdapter() {
        super(R.layout.item_shop_periphery);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShopPeripheryBean item) {
        // For a comma-separated logo list only the first entry is shown; for example,
        // "a.png,b.png" loads a.png. getShopLogo() must be non-null.
        if (item.getShopLogo().contains(",")) {
            String[] shopLogos = item.getShopLogo().split(",");
            // An entry containing "http" is loaded as is; any other entry is appended to
            // Url.BASE_IMAGE_URL. The single-logo branch below follows the same rule.
            if (shopLogos[0].contains("http")) {
                ImageLoader.get().loadImage(helper.getView(R.id.rivShopAvatar), shopLogos[0]);
            } else {
                ImageLoader.get().loadImage(helper.getView(R.id.rivShopAvatar), Url.BASE_IMAGE_URL + shopLogos[0]);
            }
        } else {
            if (item.getShopLogo().contains("http")) {
                ImageLoader.get().loadImage(helper.getView(R.id.rivShopAvatar), item.getShopLogo());
            } else {
                ImageLoader.get().loadImage(helper.getView(R.id.rivShopAvatar), Url.BASE_IMAGE_URL + item.getShopLogo());
            }
        }
        // Opening hours are prefixed with 营业时间 and a space, and the distance text is shown exactly
        // as the bean provides it.
        helper.setText(R.id.atvShopName, item.getShopName()).
                setText(R.id.atvTime, "营业时间 " + item.getShopServiceTime()).
                setText(R.id.atvDistance, item.getDistanceName());
    }
}
