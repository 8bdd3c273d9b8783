/*
 * Shows menu entries in item_menu_common rows as a name and an icon, with no child click views
 * registered.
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

public class MenuCommonAdapter extends BaseQuickAdapter<MenuCommonBean, BaseViewHolder> {


    public MenuCommonAdapter() {
        super(R.layout.item_menu_common);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MenuCommonBean item) {
        helper.setText(R.id.tvMenuName, item.getName());
        // The logo path is always appended to Url.BASE_IMAGE_URL, so items must carry a relative
        // path; an absolute URL would be joined onto the base.
        ImageLoader.get().loadImage((ImageView)helper.getView(R.id.ivMenu), Url.BASE_IMAGE_URL +item.getLogoImage());
    }
}
