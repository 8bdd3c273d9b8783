/*
 * Fills item_comment_manager rows from ShopCommentBean: the commenter's photo, nickname, formatted
 * time and comment text, plus the shop name and shop image the comment refers to.
 */
package com.galdara.business.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ShopCommentBean;
import com.galdara.business.utils.TimeUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;

import org.jetbrains.annotations.NotNull;

/**
 * 评论管理Adapter
 */
public class ShopCommentAdapter extends BaseQuickAdapter<ShopCommentBean, BaseViewHolder> {
    public ShopCommentAdapter() {
        super(R.layout.item_comment_manager);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ShopCommentBean item) {
        ImageLoader.get().loadImage(helper.getView(R.id.rivComment), Url.BASE_IMAGE_URL + item.getFriendsPhoto());
        // A null creation time becomes an empty string instead of being formatted, which also
        // clears a time left on a recycled row.
        helper.setText(R.id.tvFollowName, item.getNickName())
                .setText(R.id.tvFollowTime, item.getCreateTime() != null ? TimeUtils.formatTime(item.getCreateTime()) : "")
                .setText(R.id.tvCommentContent, item.getCommentContent())
                .setText(R.id.tvCommentObject, item.getShopName());
        // The shop image path is appended to Url.BASE_IMAGE_URL the same way as the commenter
        // photo, with no placeholder given.
        ImageLoader.get().loadImage(helper.getView(R.id.rivGoodsImage), Url.BASE_IMAGE_URL + item.getShopImageAddr());
    }
}
