/*
 * Lays children out in rows like words on a page: each visible child is placed after the previous
 * one, and a new row starts when the next child would pass the available width. onMeasure and
 * onLayout walk the children with the same wrapping rule, so the rows placed at layout match the
 * size reported at measure. onLayout hands each finished row to layoutLine, which shifts the row
 * by the horizontal part of the gravity and centres each child vertically within the row's height.
 * The layout-params overrides make every child carry margins.
 */
package com.galdara.business.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式布局：子控件从左到右排列，一行放不下时换行
 * <p>
 * {@link #setGravity(int)} 决定每行在水平方向上的对齐（START、CENTER_HORIZONTAL/CENTER、END），
 * 同一行内的子控件垂直居中。
 */
public class FluidLayout extends ViewGroup {

    /**
     * Only the horizontal part is used, resolved against layout direction in layoutLine; vertical
     * bits are ignored.
     */
    private int gravity = Gravity.START;

    public FluidLayout(Context context) {
        this(context, null);
    }

    public FluidLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FluidLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setGravity(int gravity) {
        // An unchanged value skips the relayout.
        if (this.gravity != gravity) {
            this.gravity = gravity;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit every child fits on one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Children are measured with no used width, so a child is never shrunk to fit what is
            // left of its row; it wraps to the next row instead.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The lineWidth > 0 check keeps a child wider than maxWidth alone on its own row
            // instead of leaving an empty row before it. Example: maxWidth 300 and three children
            // 120 wide: the third gives 360 > 300, so row one is 240 wide and the third starts row
            // two.
            if (lineWidth > 0 && lineWidth + childWidth > maxWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                totalHeight += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        // Closes the last row, which the loop never flushes; with no visible children both stay 0
        // and only padding is reported.
        usedWidth = Math.max(usedWidth, lineWidth);
        totalHeight += lineHeight;
        // resolveSize keeps the content size unless the spec is EXACTLY, or AT_MOST with a smaller
        // limit.
        int width = resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the width actually given, which can differ from the measured one if the parent
        // overrode it.
        int maxWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        List<View> line = new ArrayList<>();
        int lineWidth = 0;
        int lineHeight = 0;
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (lineWidth > 0 && lineWidth + childWidth > maxWidth) {
                layoutLine(line, lineWidth, lineHeight, top, maxWidth);
                top += lineHeight;
                line.clear();
                lineWidth = 0;
                lineHeight = 0;
            }
            line.add(child);
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        // Flushes the final row; an empty list places nothing.
        layoutLine(line, lineWidth, lineHeight, top, maxWidth);
    }

    private void layoutLine(List<View> line, int lineWidth, int lineHeight, int top, int maxWidth) {
        // getAbsoluteGravity turns START/END into LEFT/RIGHT for the current direction, so START
        // in a right-to-left layout becomes RIGHT and rows hug the right edge. CENTER contains the
        // CENTER_HORIZONTAL bits and matches the first branch; LEFT gets no offset.
        int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        int left = getPaddingLeft();
        if (horizontal == Gravity.CENTER_HORIZONTAL) {
            // Example: maxWidth 300 and a row 240 wide give an offset of 30. A row wider than
            // maxWidth clamps to 0 and starts at the left padding.
            left += Math.max(0, (maxWidth - lineWidth) / 2);
        } else if (horizontal == Gravity.RIGHT) {
            left += Math.max(0, maxWidth - lineWidth);
        }
        for (View child : line) {
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childLeft = left + lp.leftMargin;
            // Centres the child's margin box in the row: a row 40 high and a child 20 high with no
            // margins give an offset of 10.
            int childTop = top + lp.topMargin
                    + (lineHeight - child.getMeasuredHeight() - lp.topMargin - lp.bottomMargin) / 2;
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // Keeps existing margins when the incoming params already carry them.
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
