/*
 * Wraps a small-style RatingBar of five stars moving in half-star steps; setStar clamps the score
 * and sets whether the user may change it, and getStar reads it back.
 */
package com.galdara.business.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.Nullable;

/**
 * 门店评分：五颗星，按分数点亮
 */
public class ShopRatingBarView extends LinearLayout {

    private static final int STAR_COUNT = 5;

    private final RatingBar ratingBar;

    public ShopRatingBarView(Context context) {
        this(context, null);
    }

    public ShopRatingBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShopRatingBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ratingBar = new RatingBar(context, null, android.R.attr.ratingBarStyleSmall);
        ratingBar.setNumStars(STAR_COUNT);
        ratingBar.setMax(STAR_COUNT);
        // Ratings snap to halves: 3.7 shows as 3.5, 3.8 as 4.
        ratingBar.setStepSize(0.5f);
        // Read-only until setStar is called with editable true.
        ratingBar.setIsIndicator(true);
        addView(ratingBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * @param star     分数（0到5），null 视为0
     * @param editable 是否可以点击修改
     */
    public void setStar(Number star, boolean editable) {
        float value = star == null ? 0 : star.floatValue();
        // Clamped to 0..5: a score of 7 shows five stars, -1 shows none.
        ratingBar.setRating(Math.max(0, Math.min(STAR_COUNT, value)));
        ratingBar.setIsIndicator(!editable);
    }

    public float getStar() {
        return ratingBar.getRating();
    }
}
