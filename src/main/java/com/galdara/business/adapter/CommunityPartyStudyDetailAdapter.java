/*
 * Binds comment rows: each CommunityPartyStudyDetailBean supplies the author name, text, reply
 * count and creation time, formatted by MyTimeUtils.formatTime. The avatar URL is the bean's photo
 * path appended to Url.BASE_IMAGE_URL. Taps on the comment-count area and the avatar go to the
 * child-click listener.
 */
package com.galdara.business.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.CommunityPartyStudyDetailBean;
import com.galdara.business.utils.MyTimeUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;

public class CommunityPartyStudyDetailAdapter extends BaseQuickAdapter<CommunityPartyStudyDetailBean, BaseViewHolder> {

    public CommunityPartyStudyDetailAdapter() {
        super(R.layout.item_party_news_comment);
        addChildClickViewIds(R.id.ll_comment_num,R.id.iv_header);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CommunityPartyStudyDetailBean item) {

        String creationTime = item.getCreationTime();
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_comment_num, item.getCount()+"")
                .setText(R.id.tv_time, MyTimeUtils.formatTime(creationTime));
        ImageView avatar = helper.getView(R.id.iv_header);
        ImageLoader.get().loadImage(avatar, Url.BASE_IMAGE_URL + item.getPhoto());
    }
}
