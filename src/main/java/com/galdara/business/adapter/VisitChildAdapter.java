/*
 * Binds one visitor entry: the avatar, the name, a line saying what was visited and the formatted
 * visit time.
 */
package com.galdara.business.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.VisitChildBean;
import com.galdara.business.utils.TimeUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import org.jetbrains.annotations.NotNull;

public class VisitChildAdapter extends BaseQuickAdapter<VisitChildBean, BaseViewHolder> {
    public VisitChildAdapter() {
        super(R.layout.item_visit);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, VisitChildBean visitChildBean) {
        // The avatar path is used as given, with the default avatar drawable as placeholder and
        // the ALL disk cache strategy.
        ImageLoader.get().loadImage(baseViewHolder.getView(R.id.rivVisitAvatar), visitChildBean.getHeadImage(), ResUtils.getDrawable(R.mipmap.ic_default_avatar), DiskCacheStrategyEnum.ALL);
        // An empty or null product name means the visit was to the company ("this user visited
        // your enterprise"), and any other name gives "this user visited your product". A null
        // create time leaves the time blank instead of calling TimeUtils.formatTime.
        baseViewHolder.setText(R.id.tvVisitName, visitChildBean.getName())
                .setText(R.id.tvVisitSign, TextUtils.isEmpty(visitChildBean.getProductName()) ? "该用户访问了你的企业" : "该用户访问了你的商品")
                .setText(R.id.tvVisitTime, visitChildBean.getCreateTime() != null ? TimeUtils.formatTime(visitChildBean.getCreateTime()) : "");

    }
}
