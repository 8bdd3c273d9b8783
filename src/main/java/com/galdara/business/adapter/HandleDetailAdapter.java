package com.galdara.business.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.ImageViewInfo;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xutil.display.DensityUtils;
import com.xuexiang.xutil.display.ScreenUtils;

import org.jetbrains.annotations.NotNull;

public class HandleDetailAdapter extends BaseQuickAdapter<ImageViewInfo, BaseViewHolder> {
    public HandleDetailAdapter() {
        super(R.layout.item_handled_detail_image);

    }


    @Override
    protected void convert(@NotNull BaseViewHolder helper, ImageViewInfo item) {
        ImageView imageView = helper.getView(R.id.ivEvent);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // Both sizes are reset on every bind, so recycled views keep one size. For example, if
        // ScreenUtils.getScreenWidth() gives 1080 and DensityUtils.dip2px gives 180 and 120, the width is 300 and
        // the height 320. Integer division drops any remainder.
        params.width = (ScreenUtils.getScreenWidth() - DensityUtils.dip2px(60f)) / 3;
        params.height = (ScreenUtils.getScreenWidth() - DensityUtils.dip2px(40f)) / 3;
        imageView.setLayoutParams(params);
        ImageLoader.get().loadImage(imageView, item.getUrl());
    }
}
