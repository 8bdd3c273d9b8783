/*
 * Shows NewsDesBean comment entries in the shared comment-list layout with name, content,
 * formatted time and avatar, and hides the reply-count and reply controls that layout also holds.
 */
package com.galdara.business.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.NewsDesBean;
import com.galdara.business.utils.MyTimeUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;

public class Praise_WebAdapter extends BaseQuickAdapter<NewsDesBean.CommentResListDTO, BaseViewHolder> {
    public Praise_WebAdapter() {
        super(R.layout.item_comment_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NewsDesBean.CommentResListDTO item) {
        // These three views are hidden on every bind, so this list shows plain comments with no
        // reply actions.
        helper.setVisible(R.id.tv_comment_num, false);
        helper.setVisible(R.id.tv_comment, false);
        helper.setVisible(R.id.ll_comment_num, false);
        String time = item.getCreateTime();
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_time, MyTimeUtils.formatTime(time));
        final ImageView ivPhoto = helper.getView(R.id.iv_header);
        // An avatar containing "http" is used as a complete URL; any other value is a relative
        // path joined to Url.getBaseUrl(), not to the image base URL the other adapters use.
        if (item.getAvatar().contains("http")) {
            ImageLoader.get().loadImage(ivPhoto, item.getAvatar());
        } else {
            ImageLoader.get().loadImage(ivPhoto, Url.getBaseUrl() + item.getAvatar());
        }
    }
}
