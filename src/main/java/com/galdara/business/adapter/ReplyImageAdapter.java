/*
 * Shows reply images in a list. Each cell is sized from the screen width before its image URL is
 * loaded into it.
 */
package com.galdara.business.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.ImageViewInfo;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.display.ScreenUtils;

/**
 * 消息回复图片适配器
 */
public class ReplyImageAdapter extends BaseQuickAdapter<ImageViewInfo, BaseViewHolder> {
    public ReplyImageAdapter(int span) {
        super(R.layout.item_child_news);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ImageViewInfo item) {
        // The layout params are changed in place on every bind. Width is the screen width minus
        // 60dp, split three ways. Height is two thirds of the width, using integer division. For
        // example, a 1080px screen at density 3 gives (1080 - 180) / 3 = 300px wide and 300 * 2 /
        // 3 = 200px high.
        ViewGroup.LayoutParams layoutParams = helper.<RadiusImageView>getView(R.id.rivNews).getLayoutParams();
        //动态设置控件宽高
        // 每行三张
        layoutParams.width = (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(60f)) / 3;
        // 3 比 2
        layoutParams.height = layoutParams.width * 2 / 3;

        //设置图片
        ImageLoader.get().loadImage((ImageView) helper.getView(R.id.rivNews), item.getUrl());
    }
}
