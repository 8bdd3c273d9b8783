/*
 * Binds shop comments: the commenter photo from Url.BASE_IMAGE_URL plus its path, the nickname,
 * the comment text, a reply label and the creation time formatted by TimeUtils.formatTime.
 */
package com.galdara.business.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.BusinessShopCommentBean;
import com.galdara.business.utils.TimeUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;

import org.jetbrains.annotations.NotNull;

public class BusinessShopCommentAdapter extends BaseQuickAdapter<BusinessShopCommentBean, BaseViewHolder> {
    public BusinessShopCommentAdapter() {
        super(R.layout.item_business_shop_comment);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, BusinessShopCommentBean item) {
        ImageLoader.get().loadImage(helper.getView(R.id.rivComment), Url.BASE_IMAGE_URL + item.getFriendsPhoto());
        // A reply count of 0 shows only the reply word. Any other count is placed in front of it,
        // so 3 gives 3 followed by the word.
        helper.setText(R.id.tvCustomer, item.getNickName())
                .setText(R.id.tvCommentContent, item.getCommentContent())
                .setText(R.id.tvReply, item.getCount() == 0 ? "回复" : item.getCount() + "回复")
                .setText(R.id.tvReplyTime, TimeUtils.formatTime(item.getCreateTime()));
    }
}
