/*
 * A pager tab title that switches between its normal and selected colors at a set point of a swipe
 * instead of blending them. Its selection callbacks are left empty, so only onEnter and onLeave
 * set the color.
 */
package com.galdara.business.widget.indicator;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ColorFlipPagerTitleView extends SimplePagerTitleView {

    private float changePercent = 0.5f;

    public ColorFlipPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onDeselected(int index, int totalCount) {}

    @Override
    public void onSelected(int index, int totalCount) {}

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // With the default 0.5, an enterPercent of 0.6 gives the selected color and 0.4 gives the
        // normal one.
        if (enterPercent >= changePercent) {
            setTextColor(mSelectedColor);
        }else {
            setTextColor(mNormalColor);
        }
    }

    /**
     * 离开时切换的颜色区间
     */
    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // Mirrors onEnter: once the leaving title passes the threshold, it turns normal.
        if (leavePercent >= changePercent)
        setTextColor(mNormalColor);
        else  setTextColor(mSelectedColor);
    }

    public float getChangePercent() {
        return changePercent;
    }

    public void setChangePercent(float changePercent) {
        this.changePercent = changePercent;
    }

}
