/*
 * Shows home-page menu entries, each with a name and a logo loaded from Url.BASE_IMAGE_URL plus
 * the logo path.
 */
package com.galdara.business.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.MenuCommonBean;
import com.xuexiang.xui.widget.imageview.ImageLoader;

/**
 * 主页跳转类型适配器
 */
public class HomeMenuAdapter extends BaseQuickAdapter<MenuCommonBean, BaseViewHolder> {
    public HomeMenuAdapter() {
        super(R.layout.item_home_menu);
    }

    @Override
    public int getItemCount() {
        // Caps the rows at five. With eight entries only the first five are bound, and with three
        // entries all three show.
        return Math.min(super.getItemCount(), 5);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MenuCommonBean item) {
        helper.setText(R.id.tvMenuName, item.getName());
        ImageLoader.get().loadImage((ImageView) helper.getView(R.id.ivMenu), Url.BASE_IMAGE_URL + item.getLogoImage());
    }
}
