/*
 * Shows picked local images in a grid where a null entry stands for the add tile. The constructor
 * seeds an empty list with that null, refreshImages rebuilds the data with a trailing null until
 * six images are present, and convert draws either the add icon or the image.
 */
package com.galdara.business.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.business.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.List;

public class ImageSelectAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    public ImageSelectAdapter(@Nullable List<LocalMedia> data) {
        super(R.layout.adapter_gov_select_image_grid_item, data);
        // An empty list gets one null, so the grid opens with only the add tile.
        if(data.size()==0){
            data.add(null);
        }
    }

    public void refreshImages(List<LocalMedia> localMediaList){
        getData().clear();
        // Example: 3 images give 4 entries, the 3 images plus the add slot; 6 or more images give
        // exactly those images and no add slot.
        if (localMediaList.size() < 6) {
            getData().addAll(localMediaList);
            getData().add(null);
        } else {
            getData().addAll(localMediaList);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LocalMedia localMedia) {
        ImageView iv_del = holder.findView(R.id.iv_del);
        RadiusImageView imageView = holder.findView(R.id.fiv);
        // Null marks the add slot, which shows no delete icon.
        if(localMedia ==null){
            iv_del.setVisibility(View.GONE);
            Glide.with(imageView).load(R.mipmap.icon_add_consulting_pic).into(imageView);
        }else {
            iv_del.setVisibility(View.VISIBLE);
            Glide.with(imageView).load(localMedia.getPath()).into(imageView);
        }

    }
}
