/*
 * Binds each PartyNoticeDetailBean to an item_party_news_comment row with name, content, reply
 * count and a formatted creation time, using the same layout as the comment adapters. The avatar
 * URL comes from Utils.toAbsoluteImageUrl, with ic_default_avatar as placeholder and ALL disk
 * caching. Taps on the count area and the avatar are reported as child clicks. Unlike
 * PartyCommentDetailAdapter, the tv_comment view is left in its layout state.
 */
package com.galdara.business.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.PartyNoticeDetailBean;
import com.galdara.business.utils.MyTimeUtils;
import com.galdara.business.utils.Utils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

public class PartyNoticeDetailAdapter extends BaseQuickAdapter<PartyNoticeDetailBean, BaseViewHolder> {
    public PartyNoticeDetailAdapter() {
        super(R.layout.item_party_news_comment);
        // Both ids are registered so that the host's child-click listener can tell a tap on the
        // reply count from a tap on the avatar by view id.
        this.addChildClickViewIds(R.id.ll_comment_num, R.id.iv_header);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, PartyNoticeDetailBean item) {
        String time = item.getCreationTime();
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_comment_num, item.getCount() + "")
                .setText(R.id.tv_time, MyTimeUtils.formatTime(time));

        ImageView img = helper.getView(R.id.iv_header);
        // ic_default_avatar stays visible until the photo loads, and DiskCacheStrategyEnum.ALL
        // keeps it cached on disk.
        ImageLoader.get().loadImage(img,  Utils.toAbsoluteImageUrl(item.getPhoto()),
                ResUtils.getDrawable(R.mipmap.ic_default_avatar),
                DiskCacheStrategyEnum.ALL);
    }
}
