/*
 * Fills an item_party_home_lessons row from a PartyHistoryDocListBean.RecordsDTO. The row shows
 * the title, the author name and the date part of the creation time, and loads a cover image from
 * BASE_IMAGE_URL plus the cover path.
 */
package com.galdara.business.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.PartyHistoryDocListBean;
import com.xuexiang.xui.widget.imageview.ImageLoader;

public class PartyHistoryDocAdapter extends BaseQuickAdapter<PartyHistoryDocListBean.RecordsDTO, BaseViewHolder> {

    public PartyHistoryDocAdapter() {
        super(R.layout.item_party_home_lessons);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PartyHistoryDocListBean.RecordsDTO item) {
        // split(" ") followed by element 0 keeps only the text before the first space, so a
        // "<date> <time>" value shows just the date; a value with no space is shown whole.
        String[] time = item.getCreationTime().split(" ");
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_author, item.getName())
                .setText(R.id.tv_time, time[0]);
        ImageView imgPic = holder.getView(R.id.iv_pic);
        ImageLoader.get().loadImage(imgPic, Url.BASE_IMAGE_URL + item.getCoverImage());

    }
}
