/*
 * Binds each security list entry into an item_security_inner row, showing its thumbnail, title,
 * user name and creation time. convert runs once per row bound: it loads the thumbnail, fills the
 * three text fields, and shows the top divider view only on the first data row.
 */
package com.galdara.business.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.SecurityTabInnerResponseBean;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

public class SecurityTabInnerAdapter extends BaseQuickAdapter<SecurityTabInnerResponseBean.ListBean, BaseViewHolder> {
    public SecurityTabInnerAdapter() {
        super(R.layout.item_security_inner);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SecurityTabInnerResponseBean.ListBean item) {
        // The value from getHeaderLayoutCount() is subtracted from the layout position, and the result decides
        // whether view_top_ge_ shows.
        final int innerPosition = helper.getLayoutPosition() - getHeaderLayoutCount();
        // The thumbnail path is appended to Url.BASE_IMAGE_URL, with ic_default as the placeholder
        // and disk caching turned off.
        ImageLoader.get().loadImage((ImageView) helper.getView(R.id.iv_avatar),
                Url.BASE_IMAGE_URL + item.getThumbnail(),
                ResUtils.getDrawable(R.mipmap.ic_default),
                DiskCacheStrategyEnum.NONE);
        // view_top_ge_ is gone on every row except the first data row. For example, with one
        // header, layout position 1 gives innerPosition 0 and the view stays visible, while
        // position 2 gives 1 and hides it.
        helper.setText(R.id.tv_item_title, item.getTitle())
                .setText(R.id.tv_item_content, item.getUserName())
                .setText(R.id.tv_item_time, item.getCreated())
                .setGone(R.id.view_top_ge_, innerPosition != 0);
    }
}
