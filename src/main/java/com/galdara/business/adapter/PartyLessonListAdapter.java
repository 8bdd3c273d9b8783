/*
 * Binds PartyStudyLessonsListBean.RowsDTO items to item_party_lesson rows that show the title and
 * the date part of the creation time. The cover image is loaded with Glide, center-cropped and
 * then rounded on two corners. It uses the RoundedCornersTransform in the widget package and its
 * setCorners method, and builds the URL by prefixing BASE_IMAGE_URL.
 */
package com.galdara.business.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.PartyStudyLessonsListBean;
import com.galdara.business.widget.RoundedCornersTransform;
import com.xuexiang.xutil.display.DensityUtils;

public class PartyLessonListAdapter extends BaseQuickAdapter<PartyStudyLessonsListBean.RowsDTO, BaseViewHolder> {

    public PartyLessonListAdapter() {
        super(R.layout.item_party_lesson);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PartyStudyLessonsListBean.RowsDTO item) {
        // Only the part before the first space of the creation time is displayed.
        String[] arr = item.getCreationTime().split(" ");
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, arr[0]);

        ImageView imgPic = holder.getView(R.id.iv_pic);

        // The context is taken from the image view itself, so the transform and the Glide request
        // are tied to the view's context.
        Context context = imgPic.getContext();
        // The 4dp corner radius is converted to pixels for the device density; a fresh transform
        // is created for every bind.
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(context, DensityUtils.dip2px(4)); //图像圆角的弧度
        // Two corner flags are true and two are false, so only two corners of the image are
        // rounded.
        roundedCornersTransform.setCorners(true, true, false, false);

        RequestOptions options = new RequestOptions();
        // CenterCrop runs first and the rounding second, so the corners are cut on the final
        // cropped bitmap.
        options.transform(new Transformation[]{new CenterCrop(), roundedCornersTransform}); //应用自定义转换以及Glide库自带的转换：CenterCrop(效果是裁剪)

        Glide.with(context)
                .load(Url.BASE_IMAGE_URL + item.getCoverImage())
                .apply(options)
                .into(imgPic);

    }
}
