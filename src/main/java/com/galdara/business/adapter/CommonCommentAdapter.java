/*
 * Binds comment rows. It hides the comment-count block, shows the user name, formatted creation
 * time and content, and loads the avatar URL as given, with a circular default head as placeholder
 * and full disk caching.
 */
package com.galdara.business.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.CommonCommentBean;
import com.galdara.business.utils.TimeUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

/**
 * ﹤p﹥
 * ﹤b﹥@decs:﹤/b﹥评论列表
 * ﹤/p﹥
 */
public class CommonCommentAdapter extends BaseQuickAdapter<CommonCommentBean, BaseViewHolder> {
    public CommonCommentAdapter() {
        super(R.layout.item_comment_list);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CommonCommentBean item) {
        // setGone with true hides ll_comment_num on every row, so this list never shows that
        // block.
        helper.setGone(R.id.ll_comment_num, true)
                .setText(R.id.tv_name, item.getBusinessUserName())
                .setText(R.id.tv_time, TimeUtils.formatTime(item.getCreateTime()))
                .setText(R.id.tv_content, item.getContent());
        // The avatar string is used without the Url.BASE_IMAGE_URL prefix, unlike the shop comment
        // adapter's photo.
        ImageLoader.get().loadImage(helper.getView(R.id.iv_header), item.getAvatar(), ResUtils.getDrawable(R.mipmap.head_default_circle), DiskCacheStrategyEnum.ALL);
    }
}
