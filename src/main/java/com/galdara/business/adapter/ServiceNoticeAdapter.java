/*
 * Fills each item_service_notice row from a MessageNoticeBean: sender name, message content,
 * formatted creation time and an avatar.
 */
package com.galdara.business.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.MessageNoticeBean;
import com.galdara.business.utils.TimeUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;

import org.jetbrains.annotations.NotNull;

/**
 * 服务通知列表Adapter
 */
public class ServiceNoticeAdapter extends BaseQuickAdapter<MessageNoticeBean, BaseViewHolder> {
    public ServiceNoticeAdapter() {
        super(R.layout.item_service_notice);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MessageNoticeBean item) {
        helper.setText(R.id.tvPersonName, item.getUname())
                .setText(R.id.tvRelationCon, item.getMessageContent())
                .setText(R.id.tvRelationTime, item.getCreateTime() != null ? TimeUtils.formatTime(item.getCreateTime()) : "");
        // The photo path is always appended to Url.BASE_IMAGE_URL, and no placeholder or cache
        // strategy is passed.
        ImageLoader.get().loadImage(helper.getView(R.id.rivAvatar), Url.BASE_IMAGE_URL + item.getPhoto());
    }
}
