// Stand-in for XUI's PreviewBuilder (com.xuexiang:xui), which is not served here.
package com.xuexiang.xui.widget.imageview.preview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.preview.enitity.IPreviewInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens a full-screen preview of images: swipe between them, with a "2/5" or dot indicator.
 */
public final class PreviewBuilder {

    /**
     * How the preview shows which image is current.
     */
    public enum IndicatorType {
        Dot,
        Number
    }

    private final Context mContext;
    private final List<IPreviewInfo> mImages = new ArrayList<>();
    private int mCurrentIndex;
    private boolean mSingleFling;
    private int mProgressColor;
    private IndicatorType mType = IndicatorType.Dot;

    private PreviewBuilder(Context context) {
        mContext = context;
    }

    public static PreviewBuilder from(@NonNull Activity activity) {
        return new PreviewBuilder(activity);
    }

    public static PreviewBuilder from(@NonNull Fragment fragment) {
        return new PreviewBuilder(fragment.requireActivity());
    }

    /**
     * The images to show.
     */
    public <T extends IPreviewInfo> PreviewBuilder setImgs(List<T> images) {
        mImages.clear();
        if (images != null) {
            mImages.addAll(images);
        }
        return this;
    }

    /**
     * One image to show.
     */
    public <T extends IPreviewInfo> PreviewBuilder setImg(T image) {
        mImages.clear();
        if (image != null) {
            mImages.add(image);
        }
        return this;
    }

    /**
     * The image shown first.
     */
    public PreviewBuilder setCurrentIndex(int currentIndex) {
        mCurrentIndex = currentIndex;
        return this;
    }

    /**
     * With {@code true} a tap on an image closes the preview.
     */
    public PreviewBuilder setSingleFling(boolean singleFling) {
        mSingleFling = singleFling;
        return this;
    }

    /**
     * The colour (a colour resource) of the loading progress.
     */
    public PreviewBuilder setProgressColor(@ColorRes int progressColorId) {
        mProgressColor = progressColorId;
        return this;
    }

    public PreviewBuilder setType(IndicatorType type) {
        mType = type;
        return this;
    }

    /**
     * Shows the preview.
     */
    public void start() {
        if (mImages.isEmpty()) {
            return;
        }
        final Dialog dialog = new Dialog(mContext, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout root = new FrameLayout(mContext);
        root.setBackgroundColor(Color.BLACK);

        ViewPager2 pager = new ViewPager2(mContext);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ImageView image = (ImageView) holder.itemView;
                ImageLoader.get().loadImage(image, mImages.get(position).getUrl());
                image.setOnClickListener(mSingleFling ? v -> dialog.dismiss() : null);
            }

            @Override
            public int getItemCount() {
                return mImages.size();
            }
        });
        root.addView(pager, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        final TextView indicator = new TextView(mContext);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(16);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = DensityUtils.dp2px(mContext, 24);
        root.addView(indicator, lp);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                indicator.setText(indicatorText(position));
            }
        });
        int start = Math.max(0, Math.min(mCurrentIndex, mImages.size() - 1));
        pager.setCurrentItem(start, false);
        indicator.setText(indicatorText(start));

        dialog.setContentView(root);
        dialog.show();
    }

    private String indicatorText(int position) {
        if (mImages.size() < 2) {
            return "";
        }
        if (mType == IndicatorType.Number) {
            return (position + 1) + "/" + mImages.size();
        }
        StringBuilder dots = new StringBuilder();
        for (int i = 0; i < mImages.size(); i++) {
            dots.append(i == position ? '●' : '○');
        }
        return dots.toString();
    }
}
