/*
 * Bar with two tabs, index 0 and index 1. A tap on either tab marks it selected and bold and the
 * other unselected and normal, then reports the tab index to the optional OnTabClickListener.
 * setTabSelect changes the selection the same way without notifying the listener, and getTabPos
 * returns the last index stored.
 */
package com.galdara.business.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdara.business.R;

/**
 * 描述：营业分析的导航栏
 *
 */
public class BusinessAnalysisTabLayout extends FrameLayout {

    /**
     * Starts at 0 before either tab is styled, so getTabPos returns 0 even though neither tab
     * looks selected until a tap or a setTabSelect call.
     */
    private int tabPos;

    private TextView visitor7DayView;

    private TextView visitor30DayView;

    private OnTabClickListener tabClickListener;

    public BusinessAnalysisTabLayout(@NonNull Context context) {
        this(context, null);
    }

    public BusinessAnalysisTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BusinessAnalysisTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_business_analysis_tab, this, true);
        visitor7DayView = findViewById(R.id.tv_visitor_7day);
        visitor30DayView = findViewById(R.id.tv_visitor_30day);
        visitor7DayView.setOnClickListener(view -> {
            // The selection is updated before the listener runs, so getTabPos already returns the
            // new index inside onTabClick.
            selectTab(0);
            if (tabClickListener != null) {
                tabClickListener.onTabClick(0);
            }
        });
        visitor30DayView.setOnClickListener(view -> {
            selectTab(1);
            if (tabClickListener != null) {
                tabClickListener.onTabClick(1);
            }
        });
    }

    /**
     * 设置选中的tab
     * @param pos
     */
    private void selectTab(int pos) {
        tabPos = pos;
        // Any index other than 0 selects the second tab, but the raw index is stored; for example,
        // setTabSelect(5) styles tab 1 and getTabPos returns 5.
        if (pos == 0) {
            visitor7DayView.setSelected(true);
            visitor30DayView.setSelected(false);
            visitor7DayView.setTypeface(null, Typeface.BOLD);
            visitor7DayView.invalidate();
            visitor30DayView.setTypeface(null, Typeface.NORMAL);
            visitor30DayView.invalidate();
        } else {
            visitor7DayView.setSelected(false);
            visitor30DayView.setSelected(true);
            visitor7DayView.setTypeface(null, Typeface.NORMAL);
            visitor7DayView.invalidate();
            visitor30DayView.setTypeface(null, Typeface.BOLD);
            visitor30DayView.invalidate();
        }
    }

    /**
     * 设置Tab的选中页面
     * @param pos
     */
    public void setTabSelect(int pos) {
        // Unlike a tap, this doesn't call the tab click listener.
        selectTab(pos);
    }

    /**
     * 获取tab的位置
     */
    public int getTabPos() {
        return tabPos;
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        this.tabClickListener = listener;
    }

    public interface OnTabClickListener {
        void onTabClick(int pos);
    }
}
