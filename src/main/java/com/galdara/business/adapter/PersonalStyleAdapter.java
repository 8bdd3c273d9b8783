/*
 * Shows each PersonalStyleBean picture as a square tile sized to fit three across the screen,
 * loading it from the base image URL plus the bean's path.
 */
package com.galdara.business.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.PersonalStyleBean;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xutil.display.DensityUtils;
import com.xuexiang.xutil.display.ScreenUtils;

public class PersonalStyleAdapter extends BaseQuickAdapter<PersonalStyleBean, BaseViewHolder> {

    public PersonalStyleAdapter() {
        super(R.layout.item_personal_style);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PersonalStyleBean item) {
        AppCompatImageView imageView = helper.getView(R.id.aivItemStyle);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // Width and height use the same formula, which makes a square: screen width minus 50dp of
        // spacing, divided by three. For example, a 1080px screen at 3x density gives (1080 - 150)
        // / 3 = 310px.
        layoutParams.height = (ScreenUtils.getScreenWidth() - DensityUtils.dip2px(50)) / 3;
        layoutParams.width = (ScreenUtils.getScreenWidth() - DensityUtils.dip2px(50)) / 3;
        imageView.setLayoutParams(layoutParams);
        ImageLoader.get().loadImage(imageView, Url.BASE_IMAGE_URL + item.getPicUrl());
    }
}
