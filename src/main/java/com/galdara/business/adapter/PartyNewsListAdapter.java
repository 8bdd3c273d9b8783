/*
 * Renders PartyNewsListBean.RowsDTO items into item_all_party_news rows showing the title, the
 * author name and the date part of the creation time. It loads the poster image through
 * Utils.toAbsoluteImageUrl, with ic_default as placeholder and ALL as the disk-cache strategy. It
 * takes the same bean type as PartyHomeNewsAdapter, but uses its own layout and URL builder.
 */
package com.galdara.business.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.PartyNewsListBean;
import com.galdara.business.utils.Utils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

public class PartyNewsListAdapter extends BaseQuickAdapter<PartyNewsListBean.RowsDTO, BaseViewHolder> {

    public PartyNewsListAdapter() {
        super(R.layout.item_all_party_news);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PartyNewsListBean.RowsDTO item) {
        // Keeps the text before the first space, so only the date part of a "<date> <time>" value
        // is displayed.
        String[] arr = item.getCreationTime().split(" ");
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_author, item.getName())
                .setText(R.id.tv_time, arr[0]);

        ImageView imgPic = holder.getView(R.id.iv_pic);
        // The poster URL comes from Utils.toAbsoluteImageUrl, unlike PartyHomeNewsAdapter, which
        // prefixes BASE_IMAGE_URL itself.
        ImageLoader.get().loadImage(imgPic,
                Utils.toAbsoluteImageUrl(item.getPoster()),
                ResUtils.getDrawable(R.mipmap.ic_default),
                DiskCacheStrategyEnum.ALL);
    }
}
