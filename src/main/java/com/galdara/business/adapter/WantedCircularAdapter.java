/*
 * Binds a wanted-notice row: the photo from BASE_IMAGE_URL plus the photo path, the title, the
 * subtitle as its source, and the date part of the creation time.
 */
package com.galdara.business.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.WantedCircularBean;
import com.xuexiang.xui.widget.imageview.ImageLoader;

public class WantedCircularAdapter extends BaseQuickAdapter<WantedCircularBean,BaseViewHolder> {
    public WantedCircularAdapter() {
        super(R.layout.item_wanted_circular);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, WantedCircularBean wantedCircularBean) {
        ImageView imageView = baseViewHolder.getView(R.id.rivWantedCircular);
        ImageLoader.get().loadImage(imageView, Url.BASE_IMAGE_URL+wantedCircularBean.getWantedPhoto());

        // Splitting the create time on a space and keeping element 0 drops the clock part, so a
        // "yyyy-MM-dd HH:mm:ss" value shows only "yyyy-MM-dd"; a value with no space is shown
        // whole.
        baseViewHolder.setText(R.id.atvWantedCircularTitle,wantedCircularBean.getTitle())
                .setText(R.id.atvWantedCircularSource,wantedCircularBean.getSubtitle())
                .setText(R.id.atvBusinessGuidePublicTime,(wantedCircularBean.getCreateTime().split(" "))[0]);

    }
}
