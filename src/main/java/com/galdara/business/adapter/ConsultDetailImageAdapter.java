/*
 * Shows consultation images as thumbnails, sizing each view from the screen width before
 * ImageLoader loads the ImageViewInfo's URL.
 */
package com.galdara.business.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.ImageViewInfo;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.display.ScreenUtils;

public class ConsultDetailImageAdapter extends BaseQuickAdapter<ImageViewInfo, BaseViewHolder> {

    public ConsultDetailImageAdapter() {
        super(R.layout.item_consult_detail_image);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ImageViewInfo item) {
        RadiusImageView ivConsultDetail = helper.getView(R.id.ivConsultDetail);
        ViewGroup.LayoutParams layoutParams = ivConsultDetail.getLayoutParams();
        // three images per row, each with a 3:2 aspect ratio
        int width = (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(60.0F)) / 3;
        layoutParams.width = width;
        // Multiplying before dividing keeps precision: 301 * 2 / 3 is 200, whereas 2 / 3 alone
        // would be 0.
        layoutParams.height = width * 2/ 3;
        ivConsultDetail.setLayoutParams(layoutParams);
        ImageLoader.get().loadImage(ivConsultDetail, item.getUrl());
    }
}
