/*
 * Shows comment replies. Each row loads an avatar from BASE_IMAGE_URL plus the photo path and
 * shows the commenter's name, the comment text and the formatted time, plus an "@name：content"
 * reply line. Taps on tvReply are registered as child clicks, so the host decides what replying
 * does.
 */
package com.galdara.business.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ReplyCommentBean;
import com.galdara.business.utils.TimeUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;

import org.jetbrains.annotations.NotNull;

/**
 * 评论回复adapter
 */
public class ReplyCommentAdapter extends BaseQuickAdapter<ReplyCommentBean, BaseViewHolder> {
    public ReplyCommentAdapter() {
        super(R.layout.item_reply_comment);
        // tvReply taps reach the host's child-click listener together with the row's position.
        addChildClickViewIds(R.id.tvReply);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ReplyCommentBean item) {
        //处理图标头像
        ImageLoader.get().loadImage((ImageView) helper.getView(R.id.rivComment), Url.BASE_IMAGE_URL + item.getPhoto());
        //设置姓名，评论内容，回复时间，回复姓名，回复内容
        helper.setText(R.id.tvCustomer, item.getName())
                .setText(R.id.tvCommentContent, item.getCommentContent())
                .setText(R.id.tvReplyTime, TimeUtils.formatTime(item.getCreateTime()))
                .setText(R.id.tvReplyCustomer, "@" + item.getReplyName() + "：" + item.getReplyContent())
                .setGone(R.id.tvReplyCustomer, TextUtils.isEmpty(item.getReplyName())); //无回复人姓名时隐藏
    }
}
