/*
 * Sizes and loads one image cell of a talk-circle post from BASE_IMAGE_URL plus the item's image
 * path, choosing a mode from the flag given to the constructor. In aspect-ratio mode the cell is
 * resized after Glide decodes the bitmap, so its box fits the picture's shape. Otherwise every
 * cell is a fixed square a third of the usable screen width. The layout params read at bind time
 * are shared with the Glide callback and written back there.
 */
package com.galdara.business.adapter;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.TalkCircleItemBean;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xutil.display.ScreenUtils;

public class TalkCircleItemAdapter extends BaseQuickAdapter<TalkCircleItemBean,BaseViewHolder> {
    /**
     * Fixed for the adapter's life; convert uses it to pick between the two sizing modes.
     */
    private boolean keepAspectRatio;
    public TalkCircleItemAdapter(boolean keepAspectRatio) {
        super(R.layout.item_talk_circle_image);
        this.keepAspectRatio = keepAspectRatio;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, TalkCircleItemBean talkCircleItemBean) {
        AppCompatImageView imageView = baseViewHolder.getView(R.id.aivTalkCircleItem);

        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // Longest side of an aspect-ratio cell, which is 180dp converted to pixels for this
        // context.
        int widthOrHeight = DensityUtils.dp2px(getContext(), 180);

        if (keepAspectRatio){
            Glide.with(getContext())
                    .asBitmap()
                    .load(Url.BASE_IMAGE_URL+talkCircleItemBean.getImgUrl())
                    .into(new BitmapImageViewTarget(imageView){
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            super.onResourceReady(resource, transition);

                            int width = resource.getWidth();
                            int height = resource.getHeight();
                            // Landscape example: a 400x200 bitmap gives scale 2 and scale_revert
                            // 0.5, so with 180dp as 360px the cell becomes 360x180. Portrait
                            // example: a 200x400 bitmap gives scale 0.5 and a 180x360 cell.
                            double scale = (double)width/(double)height;
                            double scale_revert = (double)height/(double)width;

                            if (scale == 1){
                                layoutParams.width = widthOrHeight;
                                layoutParams.height = widthOrHeight;
                            }
                            else if (scale > 1){
                                layoutParams.width = widthOrHeight;
                                layoutParams.height = (int)(widthOrHeight*scale_revert);
                            }
                            else {
                                layoutParams.height = widthOrHeight;
                                layoutParams.width = (int)(widthOrHeight*scale);
                            }

                            // The params are applied only here, after the bitmap arrives, which is
                            // what makes the cell take the picture's shape; until then the view
                            // keeps the size its params already held.
                            imageView.setLayoutParams(layoutParams);
                        }
                    });
        }
        else {
            int screenWidth = ScreenUtils.getScreenWidth();
            int paddingDp = DensityUtils.dp2px(48);
            int canUseWidth = screenWidth-paddingDp;
            // Example: a 1080px screen with 48dp as 144px leaves 936px, so each square cell is
            // 312px; integer division drops any remainder.
            int each = canUseWidth/3;

            layoutParams.width = each;
            layoutParams.height = each;
            imageView.setLayoutParams(layoutParams);

            Glide.with(getContext()).load(Url.BASE_IMAGE_URL+talkCircleItemBean.getImgUrl()).into(imageView);
        }
    }
}
