// Stand-in for XUI's SuperButton (com.xuexiang:xui), which is not served here.
package com.xuexiang.xui.widget.textview.supertextview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;

import androidx.annotation.ColorInt;

import com.xuexiang.xui.utils.DensityUtils;

/**
 * A button drawn as a rounded shape: its fill and outline colours are set in code and take
 * effect with {@link #setUseShape()}.
 */
public class SuperButton extends Button {

    private int mSolidColor;
    private int mStrokeColor;
    private boolean mSolidSet;
    private boolean mStrokeSet;

    public SuperButton(Context context) {
        this(context, null);
    }

    public SuperButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public SuperButton setShapeSolidColor(@ColorInt int color) {
        mSolidColor = color;
        mSolidSet = true;
        return this;
    }

    public SuperButton setShapeStrokeColor(@ColorInt int color) {
        mStrokeColor = color;
        mStrokeSet = true;
        return this;
    }

    /**
     * Draws the button with the shape set so far.
     */
    public void setUseShape() {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadius(DensityUtils.dp2px(getContext(), 4));
        if (mSolidSet) {
            shape.setColor(mSolidColor);
        }
        if (mStrokeSet) {
            shape.setStroke(Math.max(1, DensityUtils.dp2px(getContext(), 1)), mStrokeColor);
        }
        setBackground(shape);
    }
}
