/*
 * Binds each praise entry to a comment-style row showing avatar, nickname, formatted creation
 * time, activity name and activity period, with the comment text hidden. Images load through the
 * shared ImageLoader by putting the base image URL in front of the stored path. When the activity
 * photo field holds several comma-separated paths, only the first one is shown.
 */
package com.galdara.business.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ActivePraiseBean;
import com.galdara.business.utils.TimeUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;

import org.jetbrains.annotations.NotNull;

public class ActivePraiseAdapter extends BaseQuickAdapter<ActivePraiseBean, BaseViewHolder> {

    public ActivePraiseAdapter() {
        // Reuses the comment manager row layout, which is why the comment text view is hidden
        // below.
        super(R.layout.item_comment_manager);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, ActivePraiseBean item) {
        ImageLoader.get().loadImage((ImageView) holder.getView(R.id.rivComment),
                Url.BASE_IMAGE_URL + item.getFriendsPhoto());
        // A null creation time gives an empty label instead of calling TimeUtils.formatTime. The
        // end time goes on a second line after a run of spaces and a tilde so that it lines up
        // under the begin time.
        holder.setText(R.id.tvFollowName, item.getNickName())
                .setText(R.id.tvFollowTime, item.getCreateTime() != null ? TimeUtils.formatTime(item.getCreateTime()) : "")
                .setGone(R.id.tvCommentContent, true)
                .setText(R.id.tvCommentObject, item.getActivityName())
                .setText(R.id.tvDuration, "活动时间：" + item.getBeginTime() + "\n" +
                        "                ~" + item.getEndTime());
        // For example, "a.jpg,b.jpg" splits into two entries and loads BASE_IMAGE_URL + "a.jpg". A
        // value without a comma is used whole. getActivityPhoto must not be null, or contains
        // throws.
        if (item.getActivityPhoto().contains(",")) {
            String[] imageArray = item.getActivityPhoto().split(",");
            ImageLoader.get().loadImage((ImageView) holder.getView(R.id.rivGoodsImage),
                    Url.BASE_IMAGE_URL + imageArray[0]);
        } else {
            ImageLoader.get().loadImage((ImageView) holder.getView(R.id.rivGoodsImage),
                    Url.BASE_IMAGE_URL + item.getActivityPhoto());
        }
    }
}
