/*
 * A ViewPager whose height follows the page currently shown. onMeasure measures that page at its
 * natural height and sizes the pager to that height plus 80 pixels. A listener requests a new
 * layout when a swipe starts settling, so the height is recomputed for the new page.
 */
package com.galdara.business.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class WrapContentHeightViewPager extends ViewPager {

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {
                if (i == SCROLL_STATE_SETTLING) {
                    requestLayout();
                }
            }
        });
    }

    private View findCurrentChild() {
        // Expected left edge of the current page. For example, padding 0, width 1080, margin 0 and
        // item 2 give 2160. The non-decor child whose left edge is closest to this wins.
        int pageLeft = getPaddingLeft() + getCurrentItem()
                * (getWidth() - getPaddingLeft() - getPaddingRight() + getPageMargin());
        View best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View candidate = getChildAt(i);
            if (((LayoutParams) candidate.getLayoutParams()).isDecor) {
                continue;
            }
            int distance = Math.abs(candidate.getLeft() - pageLeft);
            if (distance < bestDistance) {
                best = candidate;
                bestDistance = distance;
            }
        }
        return best;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        View child = findCurrentChild();
        if (child != null) {
            // An unspecified height lets the page report its full content height; when there is no
            // page child, the result is just 80.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = child.getMeasuredHeight();
        }
        height += 80;
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
