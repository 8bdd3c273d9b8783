/*
 * A frame layout that inflates a label, a price and a start text, then styles them from XML
 * attributes once at construction. Each text size falls back to a view's size from the layout.
 * Each color falls back to one shared color resource. The price is bold unless turned off, and the
 * start text is hidden unless enabled. After construction only the price text and the start
 * visibility can change.
 */
package com.galdara.business.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdara.business.R;

public class PriceView extends FrameLayout {

    private TextView labelView;

    private TextView startView;

    private TextView priceView;

    public PriceView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Empty or null input shows "0"; returns this so calls can be chained.
     */
    public PriceView setPrice(String priceStr) {
        if (TextUtils.isEmpty(priceStr))
            priceView.setText("0");
        else
            priceView.setText(priceStr);
        return this;
    }

    public PriceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PriceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating into this frame lets the findViewById calls below find the three text views
        // among its children.
        LayoutInflater.from(context).inflate(R.layout.layout_price_view, this, true);
        labelView = (TextView) findViewById(R.id.tv_price_label);
        priceView = (TextView) findViewById(R.id.tv_price_);
        startView = (TextView) findViewById(R.id.tv_price_start);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PriceView);
        // getDimensionPixelSize already returns pixels, so the size is set in px units to avoid
        // scaling it a second time.
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(R.styleable.PriceView_pv2_labelSize, (int) labelView.getTextSize()));
        labelView.setTextColor(ta.getColor(R.styleable.PriceView_pv1_labelColor, getResources().getColor(R.color.color_333333)));
        priceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(R.styleable.PriceView_pv4_priceSize, (int) priceView.getTextSize()));
        priceView.setTextColor(ta.getColor(R.styleable.PriceView_pv3_priceColor, getResources().getColor(R.color.color_333333)));
        // The start text falls back to the price view's size, not to its own size from the layout.
        startView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(R.styleable.PriceView_pv6_startSize, (int) priceView.getTextSize()));
        startView.setTextColor(ta.getColor(R.styleable.PriceView_pv5_startColor, getResources().getColor(R.color.color_333333)));
        // Bold is the default when the attribute is absent.
        boolean priceShowBold = ta.getBoolean(R.styleable.PriceView_pv0_priceBold, true);
        if (priceShowBold)
            priceView.setTypeface(null, Typeface.BOLD);
        else
            priceView.setTypeface(null, Typeface.NORMAL);
        priceView.invalidate();
        // Hidden by default; GONE also removes its space from the layout.
        boolean startVisible = ta.getBoolean(R.styleable.PriceView_pv7_startVisible, false);
        startView.setVisibility(startVisible ? VISIBLE : GONE);
        // Recycled only after the last attribute is read, since a recycled TypedArray must not be
        // used again.
        ta.recycle();
    }

    public void setStartVisible(boolean visible) {
        startView.setVisibility(visible ? VISIBLE : GONE);
    }
}
