/*
 * Fills an item_party_home_lessons row from a PartyStudyLessonsListBean.RowsDTO with the title,
 * the author name and the date part of the creation time. It loads the cover image by prefixing
 * the cover path with BASE_IMAGE_URL.
 */
package com.galdara.business.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.PartyStudyLessonsListBean;
import com.xuexiang.xui.widget.imageview.ImageLoader;

public class PartyHomeLessonsAdapter extends BaseQuickAdapter<PartyStudyLessonsListBean.RowsDTO, BaseViewHolder> {

    public PartyHomeLessonsAdapter() {
        super(R.layout.item_party_home_lessons);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PartyStudyLessonsListBean.RowsDTO item) {
        // Keeps the text before the first space, so a "<date> <time>" value shows only the date;
        // with no space the whole value is shown.
        String[] time = item.getCreationTime().split(" ");
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_author, item.getName())
                .setText(R.id.tv_time, time[0]);
        ImageView imgPic = holder.getView(R.id.iv_pic);
        // No placeholder or cache strategy is passed, so ImageLoader's defaults apply.
        ImageLoader.get().loadImage(imgPic, Url.BASE_IMAGE_URL + item.getCoverImage());

    }
}
