/*
 * Binds each PartyNewsCommentBean to an item_party_news_comment row showing the author's name, the
 * comment text, the reply count and the formatted creation time. It then loads the author's photo
 * from BASE_IMAGE_URL plus the photo path. Taps on the count area or the avatar reach the hosting
 * screen through the adapter's child-click listener, where the clicked view id tells them apart.
 */
package com.galdara.business.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.PartyNewsCommentBean;
import com.galdara.business.utils.MyTimeUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;

/**
 * Comment rows with a reply count; both ll_comment_num and iv_header are passed to addChildClickViewIds.
 */
public class PartyNewsCommentAdapter extends BaseQuickAdapter<PartyNewsCommentBean, BaseViewHolder> {
    public PartyNewsCommentAdapter() {
        super(R.layout.item_party_news_comment);
        this.addChildClickViewIds(R.id.ll_comment_num, R.id.iv_header);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PartyNewsCommentBean item) {

        String time = item.getCreationTime();
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_comment_num, item.getCount() + "")
                .setText(R.id.tv_time, MyTimeUtils.formatTime(time));

        ImageView img = helper.getView(R.id.iv_header);
        // The photo path is prefixed with BASE_IMAGE_URL, and no placeholder is given.
        ImageLoader.get().loadImage(img, Url.BASE_IMAGE_URL + item.getPhoto());


    }

}
