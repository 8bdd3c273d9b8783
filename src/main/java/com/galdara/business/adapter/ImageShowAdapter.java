/*
 * Displays a list of image paths, each loaded into its row after the server's base image URL is
 * prefixed, so entries are expected to be relative paths.
 */
package com.galdara.business.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.xuexiang.xui.widget.imageview.ImageLoader;

public class ImageShowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageShowAdapter() {
        super(R.layout.item_image_show);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String s) {
        // For example, "x.jpg" loads BASE_IMAGE_URL + "x.jpg".
        ImageLoader.get().loadImage((ImageView) holder.getView(R.id.aivImage), Url.BASE_IMAGE_URL + s);
    }
}
