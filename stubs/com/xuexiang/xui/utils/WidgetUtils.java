// Stand-in for XUI's WidgetUtils (com.xuexiang:xui), which is not served here.
package com.xuexiang.xui.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Sets RecyclerViews up as vertical lists or grids, with coloured dividers between items.
 */
public final class WidgetUtils {

    private WidgetUtils() {
    }

    /**
     * A vertical list without dividers.
     */
    public static void initRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * A vertical list with light grey dividers of the given height (none when 0).
     */
    public static void initRecyclerView(RecyclerView recyclerView, int dividerHeight) {
        initRecyclerView(recyclerView, dividerHeight, Color.rgb(0xEE, 0xEE, 0xEE));
    }

    /**
     * A vertical list with dividers of the given height and colour (none when the height is 0).
     */
    public static void initRecyclerView(RecyclerView recyclerView, int dividerHeight, @ColorInt int dividerColor) {
        initRecyclerView(recyclerView);
        if (dividerHeight > 0) {
            recyclerView.addItemDecoration(new Divider(1, dividerHeight, dividerColor));
        }
    }

    /**
     * A vertical grid of the given number of columns, without dividers.
     */
    public static void initGridRecyclerView(RecyclerView recyclerView, int spanCount) {
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * A grid with light grey gaps of the given width between cells.
     */
    public static void initGridRecyclerView(RecyclerView recyclerView, int spanCount, int dividerWidth) {
        initGridRecyclerView(recyclerView, spanCount, dividerWidth, Color.rgb(0xEE, 0xEE, 0xEE));
    }

    /**
     * A grid with gaps of the given width and colour between cells (none when the width is 0).
     */
    public static void initGridRecyclerView(RecyclerView recyclerView, int spanCount, int dividerWidth, @ColorInt int dividerColor) {
        initGridRecyclerView(recyclerView, spanCount);
        if (dividerWidth > 0) {
            recyclerView.addItemDecoration(new Divider(spanCount, dividerWidth, dividerColor));
        }
    }

    /**
     * Leaves a gap under each row (and, in grids, right of each cell but the last in its row) and
     * paints it in the colour.
     */
    private static final class Divider extends RecyclerView.ItemDecoration {
        private final int spanCount;
        private final int size;
        private final Paint paint = new Paint();

        Divider(int spanCount, int size, int color) {
            this.spanCount = spanCount;
            this.size = size;
            paint.setColor(color);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            int column = position < 0 ? 0 : position % spanCount;
            outRect.set(0, 0, column < spanCount - 1 ? size : 0, size);
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + (spanCount > 1 ? size : 0), child.getBottom() + size, paint);
                if (spanCount > 1) {
                    c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
                }
            }
        }
    }
}
