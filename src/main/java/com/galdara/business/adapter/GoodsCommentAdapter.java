/*
 * Shows comments on goods in item_comment_manager, the layout GoodsActiveCommentAdapter also uses,
 * with commenter photo, nickname, time, comment text, goods name and the first goods image.
 */
package com.galdara.business.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.GoodsCommentBean;
import com.galdara.business.utils.TimeUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;

import org.jetbrains.annotations.NotNull;

public class GoodsCommentAdapter extends BaseQuickAdapter<GoodsCommentBean, BaseViewHolder> {

    public GoodsCommentAdapter() {
        super(R.layout.item_comment_manager);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, GoodsCommentBean item) {
        ImageLoader.get().loadImage((ImageView) helper.getView(R.id.rivComment), Url.BASE_IMAGE_URL + item.getFriendsPhoto());
        helper.setText(R.id.tvFollowName, item.getNickName())
                .setText(R.id.tvFollowTime, item.getCreateTime() != null ? TimeUtils.formatTime(item.getCreateTime()) : "")
                .setText(R.id.tvCommentContent, item.getCommentContent())
                .setText(R.id.tvCommentObject, item.getGoodsName());

        // imageAddress may list several comma-separated paths, and only the first is loaded:
        // 'x.png,y.png' gives BASE_IMAGE_URL + 'x.png'. A value with no comma is used whole and
        // must be non-null.
        if (item.getImageAddress().contains(",")) {
            String[] split = item.getImageAddress().split(",");
            ImageLoader.get().loadImage((ImageView) helper.getView(R.id.rivGoodsImage), Url.BASE_IMAGE_URL + split[0]);
        } else {
            ImageLoader.get().loadImage((ImageView) helper.getView(R.id.rivGoodsImage), Url.BASE_IMAGE_URL + item.getImageAddress());
        }
    }


}
