/*
 * Binds PriseCommentBean entries to comment rows showing the commenter's photo from the base image
 * URL, nickname, comment text, a reply label and the formatted creation time.
 */
package com.galdara.business.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.PriseCommentBean;
import com.galdara.business.utils.TimeUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;

import org.jetbrains.annotations.NotNull;

public class PriseCommentAdapter extends BaseQuickAdapter<PriseCommentBean, BaseViewHolder> {

    public PriseCommentAdapter() {
        super(R.layout.item_prise_comment);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, PriseCommentBean priseCommentBean) {
        ImageView ivComment = holder.getView(R.id.rivComment);
        ImageLoader.get().loadImage(ivComment, Url.BASE_IMAGE_URL + priseCommentBean.getFriendsPhoto());
        holder.setText(R.id.tvCustomer, priseCommentBean.getNickName())
                .setText(R.id.tvCommentContent, priseCommentBean.getCommentContent())
                .setText(R.id.tvReply, priseCommentBean.getCount() != 0 ? priseCommentBean.getCount() + "回复" : "回复")
                .setText(R.id.tvReplyTime, TimeUtils.formatTime(priseCommentBean.getCreateTime()));
    }
}
