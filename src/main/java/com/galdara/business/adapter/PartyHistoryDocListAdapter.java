/*
 * Renders PartyHistoryDocListBean.RecordsDTO items into item_party_lesson rows that show the title
 * and the date part of the creation time. The cover is loaded with Glide, first center-cropped and
 * then given rounded corners on two sides only. The URL comes from Utils.toAbsoluteImageUrl
 * instead of a BASE_IMAGE_URL prefix.
 */
package com.galdara.business.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.PartyHistoryDocListBean;
import com.galdara.business.utils.Utils;
import com.galdara.business.widget.roundCornersImg.RoundedCornersTransform;
import com.xuexiang.xutil.display.DensityUtils;

public class PartyHistoryDocListAdapter extends BaseQuickAdapter<PartyHistoryDocListBean.RecordsDTO, BaseViewHolder> {

    public PartyHistoryDocListAdapter() {
        super(R.layout.item_party_lesson);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PartyHistoryDocListBean.RecordsDTO item) {
        // Only the text before the first space in the creation time is shown; a value without a
        // space is shown unchanged.
        String[] time = item.getCreationTime().split(" ");
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, time[0]);

        // The 4dp radius is converted to pixels for the current density; at density 3 this gives
        // about 12px. A new transform is built on every bind.
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(getContext(), DensityUtils.dip2px(4));//图像圆角的弧度
        // Only the first two corner flags are true, so two corners are rounded and the other two
        // stay square.
        roundedCornersTransform.setRoundedCorners(true, true, false, false);
        RequestOptions options = new RequestOptions();
        // Transformations run in array order: the bitmap is cropped to the view's shape first, so
        // the rounding lands on the visible edges and is not cut away by a later crop.
        options.transform(new Transformation[]{new CenterCrop(), roundedCornersTransform});//应用自定义转换以及Glide库自带的转换：CenterCrop(效果是裁剪)
        // getContext() is the adapter's context, taken from the RecyclerView it is attached to.
        Glide.with(getContext())
                .load(Utils.toAbsoluteImageUrl(item.getCoverImage()))
                .apply(options)
                .into((ImageView) holder.getView(R.id.iv_pic));
    }
}
