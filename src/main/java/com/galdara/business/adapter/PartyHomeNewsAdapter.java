/*
 * Fills an item_party_home_lessons row from a PartyNewsListBean.RowsDTO. It shows the title, the
 * author name and the date part of the creation time. The image comes from the poster field, not a
 * cover field.
 */
package com.galdara.business.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.PartyNewsListBean;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

public class PartyHomeNewsAdapter extends BaseQuickAdapter<PartyNewsListBean.RowsDTO, BaseViewHolder> {

    public PartyHomeNewsAdapter() {
        super(R.layout.item_party_home_lessons);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PartyNewsListBean.RowsDTO item) {
        // Text before the first space of the creation time is shown; a value lacking a space
        // appears unchanged.
        String[] arr = item.getCreationTime().split(" ");
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_author, item.getName())
                .setText(R.id.tv_time, arr[0]);
        ImageView imgPic = holder.getView(R.id.iv_pic);

        // ic_default is the placeholder shown while loading, and DiskCacheStrategyEnum.ALL asks
        // for every cacheable form of the image to be kept on disk.
        ImageLoader.get().loadImage(imgPic,
                Url.BASE_IMAGE_URL + item.getPoster(),
                ResUtils.getDrawable(R.mipmap.ic_default),
                DiskCacheStrategyEnum.ALL);
    }
}
