/*
 * Radio-style indicator whose checked look is only the visibility of an inner point view; it keeps
 * no checked state of its own, so callers drive it through setIsChecked, and it starts unchecked.
 */
package com.galdara.business.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.galdara.business.R;

public class MyRadioButton extends FrameLayout {
    private View pointView;

    public MyRadioButton(Context context) {
        this(context, null);
    }

    /**
     * A null Boolean throws NullPointerException on unboxing. INVISIBLE rather than GONE keeps the
     * point's space, so the layout does not shift when the state is toggled.
     */
    public void setIsChecked(Boolean isChecked) {
        if (isChecked) {
            pointView.setVisibility(VISIBLE);
        } else {
            pointView.setVisibility(INVISIBLE);
        }
    }

    public MyRadioButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRadioButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_my_raio_button, this, true);
        pointView = findViewById(R.id.view_point);
        setIsChecked(false);
    }
}
