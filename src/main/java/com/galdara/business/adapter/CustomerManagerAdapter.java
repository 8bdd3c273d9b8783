/*
 * Lists users who acted on the merchant's goods: each row shows the user's avatar, name and
 * formatted time, while the constructor's type picks one action sentence shared by every row.
 */
package com.galdara.business.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.CustomerManagerBean;
import com.galdara.business.utils.TimeUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import org.jetbrains.annotations.NotNull;

public class CustomerManagerAdapter extends BaseQuickAdapter<CustomerManagerBean, BaseViewHolder> {

    /**
     * Set once by the constructor: 1 means comment, 2 means like and 3 means follow; any other
     * value skips setting the sign text.
     */
    private int type;

    public CustomerManagerAdapter(int type) {
        super(R.layout.item_customer_manager);
        this.type = type;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, CustomerManagerBean item) {

        // The default avatar drawable is passed as the placeholder, and the disk cache strategy is
        // ALL.
        ImageLoader.get().loadImage((ImageView)helper.getView(R.id.rivFollowAvatar), item.getHeadImage()
                , ResUtils.getDrawable(R.mipmap.ic_default_avatar), DiskCacheStrategyEnum.ALL);
        // A null creation time gives empty text instead of being passed to TimeUtils.formatTime.
        helper.setText(R.id.tvFollowName, item.getName())
                .setText(R.id.tvFollowTime, item.getCreateTime() != null ? TimeUtils.formatTime(item.getCreateTime()) : "");

        switch (type) {
            default:
                break;
            case 1:
                helper.setText(R.id.tvFollowSign, "该用户评论了你的商品");
                break;
            case 2:
                helper.setText(R.id.tvFollowSign, "该用户点赞了你的商品");
                break;
            case 3:
                helper.setText(R.id.tvFollowSign, "该用户关注了你的商品");
                break;
        }
    }
}
