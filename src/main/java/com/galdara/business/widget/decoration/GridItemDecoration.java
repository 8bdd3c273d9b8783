/*
 * Sets and paints grid spacing for a RecyclerView. getItemOffsets reads each item's starting
 * column, column width and column count from a GridLayoutManager or StaggeredGridLayoutManager, or
 * a one-column default otherwise, and splits spacing so each gap between columns is equal; top and
 * bottom insets come only with horizontalEnabled. onDrawOver then fills the strip right of each
 * visible child with verticalPaint and, with horizontalEnabled, the strip below with
 * horizontalPaint. With includeEdge, position 0 gets neither insets nor strips.
 */
package com.galdara.business.widget.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * @Package com.galdara.business.widget.decoration
 * @Description: 自定义网格布局的数据间隔
 */

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * 水平paint
     */
    Paint horizontalPaint;
    /**
     * 垂直paint
     */
    Paint verticalPaint;

    /**
     * Read by every offset and draw call, so it must be assigned before the RecyclerView first
     * lays out or draws.
     */
    Builder builder;

    public static class Builder{
        /**
         * 间距大小
         */
        int spacing;
        /**
         * 是否包含边缘间距？(外间距)
         */
        boolean includeEdge;

        /**
         * 回执顶部的edge，前提 水平间距打开才可以，然后是否要把最上面那层回执上去
         */
        boolean drawTopEdge;

        /**
         * When true, each item gets a bottom inset and a painted strip below it; left and right
         * gaps apply either way.
         */
        boolean horizontalEnabled; // 水平间距-》数据间隔

    }

    /**
     * Starts from a one-column default (count 1, size 1, index 0) that is returned unchanged for
     * other managers, e.g. a LinearLayoutManager, giving every item a full spacing on both sides.
     */
    private Item getItemSpan(RecyclerView parent, int itemPosition, View view) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        Item item = new Item(1,1,0);
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup(); // 获取SpanSizeLookup
            int spanCount = gridLayoutManager.getSpanCount(); // 获取列数
            int spanSize = spanSizeLookup.getSpanSize(itemPosition); // item的列占比
            int spanIndex = gridLayoutManager.getSpanSizeLookup().getSpanIndex(itemPosition, spanCount);
            item.spanCount = spanCount;
            item.spanSize = spanSize;
            item.spanIndex = spanIndex;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager linearLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            int spanCount = linearLayoutManager.getSpanCount(); // 获取列数
            int spanIndex = 0;
            if (view != null) {
                StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                spanIndex = params.getSpanIndex();
            }
            item.spanSize = 1;
            item.spanIndex = spanIndex;
            item.spanCount = spanCount;
        }
        return item;
    }

    class Item{

        int spanCount; // 列数

        int spanSize; // item 占比（宽）

        int spanIndex; // 第几个

        public Item(int spanCount, int spanSize, int spanIndex) {
            this.spanCount = spanCount;
            this.spanSize = spanSize;
            this.spanIndex = spanIndex;
        }
    }

    // 左右间距总是设置，上下间距只在水平间距打开时设置
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int itemPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // With includeEdge the first item keeps the empty Rect that super set, and both draw
        // methods skip it too.
        if (itemPosition == 0 && builder.includeEdge){
            return;
        }
        Item item = getItemSpan(parent, itemPosition,view);
        int top = 0,bottom = 0;
        // Left inset is spacing minus this share; e.g. spacing 30 and 3 columns give columns 0, 1,
        // 2 left 30, 20, 10 and right 10, 20, 30, so every inner gap and both outer edges come to
        // 30.
        int extra = builder.spacing * item.spanIndex / item.spanCount;
        int left = builder.spacing - extra;
        // Equals the next item's extra, so right plus the neighbour's left is exactly spacing even
        // after integer truncation; e.g. spacing 10 and 3 columns give gaps of 3+7 and 6+4.
        int right = builder.spacing * (item.spanIndex + item.spanSize) / item.spanCount;
        // The first row is taken as positions below spanCount, e.g. 0 to 2 with 3 columns; only
        // those get a top inset, and only when drawTopEdge is on and includeEdge off.
        if (builder.horizontalEnabled){
            // 第一行数据 距离上侧的边框距离
            if (!builder.includeEdge && itemPosition < item.spanCount && builder.drawTopEdge){
                top = builder.spacing;
                bottom = builder.spacing;
            }else {
                top = 0;
                bottom = builder.spacing;
            }
        }
        outRect.set(left,top,right,bottom);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Runs after the children are drawn, so the strips paint over them; vertical strips are
        // drawn even when horizontalEnabled is off.
        if (builder.horizontalEnabled){
            drawHorizontal(c,parent);
        }
        drawVertical(c,parent);
    }

    /**
     * 绘制水平方向的间距
     */
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // The child at adapter position 0 is skipped, matching its missing offsets.
            View child = parent.getChildAt(i);
            if (parent.getChildLayoutPosition(child) == 0 && builder.includeEdge){
                continue;
            }
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + layoutParams.bottomMargin;
            int bottom = top + builder.spacing;
            int left = child.getLeft() - layoutParams.leftMargin;
            // This also fills the corner where the strip meets the vertical strip to the child's
            // right.
            int right = child.getRight() + layoutParams.rightMargin + builder.spacing; // 加上下一个item 水平间距
            c.drawRect(left,top,right,bottom,horizontalPaint);
        }

    }

    /**
     * 绘制垂直方向的间距
     */
    private void drawVertical(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // Same position-0 skip as getItemOffsets, so no strip is drawn beside an item that got
            // no insets.
            if (parent.getChildLayoutPosition(child) == 0 && builder.includeEdge){
                continue;
            }
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getTop() - layoutParams.topMargin;
            int bottom = child.getBottom() + layoutParams.bottomMargin;
            int left = child.getRight() + layoutParams.rightMargin;
            int right = left + builder.spacing;
            c.drawRect(left,top,right,bottom,verticalPaint);
        }
    }
}
