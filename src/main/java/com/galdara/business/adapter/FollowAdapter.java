/*
 * Lists users who followed the business or saved one of its products, each row showing avatar,
 * name, a fixed message and the time.
 */
package com.galdara.business.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.FollowBean;
import com.galdara.business.utils.TimeUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import org.jetbrains.annotations.NotNull;

public class FollowAdapter extends BaseQuickAdapter<FollowBean, BaseViewHolder> {

    public FollowAdapter() {
        super(R.layout.item_follow);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, FollowBean item) {
        // Avatars are cached on disk with strategy ALL, with ic_default_avatar as placeholder.
        ImageLoader.get().loadImage((ImageView) helper.getView(R.id.rivFollowAvatar), item.getHeadImage(), ResUtils.getDrawable(R.mipmap.ic_default_avatar),
                DiskCacheStrategyEnum.ALL);
        helper.setText(R.id.tvFollowName, item.getName())
                .setText(R.id.tvFollowSign, TextUtils.isEmpty(item.getProductName()) ? "该用户关注了你的企业" : "该用户收藏了你的商品")
                .setText(R.id.tvFollowTime, item.getCreateTime() != null ? TimeUtils.formatTime(item.getCreateTime()) : "");

    }
}
