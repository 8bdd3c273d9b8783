/*
 * Shows snap photos given as relative path strings, loading each into the row's image view; a path
 * "a.jpg" loads BASE_IMAGE_URL + "a.jpg".
 */
package com.galdara.business.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.xuexiang.xui.widget.imageview.ImageLoader;

public class RandomSnapDetailPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public RandomSnapDetailPhotoAdapter() {
        super(R.layout.item_random_snap_detail_photo);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv_photo_content);
        ImageLoader.get().loadImage(imageView, Url.BASE_IMAGE_URL + item);
    }
}
