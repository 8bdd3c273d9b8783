/*
 * A vertical wheel picker that draws its text items stacked around the view's center, with the
 * centered row largest and most opaque and the other rows shrinking and fading with distance.
 * Dragging moves offsetY, and each time the drag passes half a row the list itself is rotated by
 * one item, so selectedIndex stays fixed while different items pass through it. On release, whole
 * rows are shifted off and UpdateHandler eases the rest of the offset back to zero in steps of 2
 * pixels every 10 ms. It then reports the centered item to the listener.
 */
package com.galdara.business.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PickerView extends View {

    private onSelectListener listener;

    /**
     * Text size of a row exactly at the center; rows scale between this and minTextSize.
     */
    private float maxTextSize = 52;
    /**
     * Also sets row spacing: one row is minTextSize * 3.5 pixels, which is 133 with the default
     * 38, and half a row is 66.5.
     */
    private float minTextSize = 38;

    private float maxAlpha = 255;
    private float minAlpha = 120;

    /**
     * Set by onMeasure; onDraw draws nothing until the view's size is known.
     */
    private boolean measured = false;

    private List<ContentBean> items;
    /**
     * Index of the row drawn at the center, set only in setData to the middle of the list;
     * scrolling rotates items past it instead of changing it.
     */
    private int selectedIndex;
    private Paint paint;
    private float lastY;
    private int textColor = 0; // text color
    private int viewWidth, viewHeight;

    /**
     * Vertical shift of the whole wheel from its resting place, in pixels; positive means dragged
     * down.
     */
    private float offsetY = 0;

    private Handler handler;
    /**
     * Cleared by PickerViewAnimatorListener when its animation ends.
     */
    volatile boolean animating;

    /**
     * Guards the empty list because get would throw on it.
     */
    private void notifySelected() {
        if (listener != null && !items.isEmpty()) listener.onSelected(items.get(selectedIndex));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (measured) drawItems(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        measured = true;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for every event claims the gesture so that later MOVE and UP events reach
        // this view; other actions are ignored.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                handleDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                handleMove(event);
                break;
            case MotionEvent.ACTION_UP:
                handleUp(event);
                break;
        }
        return true;
    }

    /**
     * @param items list of bean
     */
    public void setData(List<ContentBean> items) {
        // Items are appended to any already present rather than replacing them; null adds nothing.
        if (items != null) this.items.addAll(items);
        // Selects the middle item, e.g. index 2 of 5; an empty list gives 0, which drawItems and
        // notifySelected skip.
        selectedIndex = this.items.size() / 2;
        notifySelected();
        invalidate();
    }

    public void setOnSelectListener(onSelectListener listener) {
        this.listener = listener;
    }

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new UpdateHandler(this);
        init();
    }

    private void shiftDown() {
        ContentBean last = items.get(items.size() - 1);
        items.remove(items.size() - 1);
        items.add(0, last);
    }

    private void shiftUp() {
        ContentBean first = items.get(0);
        items.remove(0);
        items.add(first);
    }

    private void init() {
        items = new ArrayList<>();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(textColor);
    }

    final void handleUp(MotionEvent event) {
        // A release with no drag leaves nothing to settle, so no settle message is sent.
        if (Math.abs(offsetY) < 0.0001) {
            offsetY = 0;
            return;
        }

        // shift the items
        if (Math.abs(offsetY) > minTextSize * 3.5f / 2) {
            // Counts whole rows passed, rounded to the nearest. With the default 38, a row is 133;
            // offsetY 150 gives shift 1 and leaves 150 - 133 = 17 to settle.
            int shift = (int) ((Math.abs(offsetY) + minTextSize * 3.5f / 2) / (minTextSize * 3.5f));
            // A positive offset means the content moved down, so the last item rotates to the
            // front; a negative one rotates the first item to the back.
            for (int i = 0; i < shift; i++)
                if (offsetY > 0) shiftDown(); else shiftUp();

            // Removes the rows just shifted, keeping only the remainder within half a row for the
            // handler to ease out.
            offsetY = offsetY > 0 ? offsetY - minTextSize * 3.5f * shift :
                    offsetY + minTextSize * 3.5f * shift;
        }

        // to center
        handler.removeMessages(16);
        // Removing first keeps a single settle chain running, since each message schedules the
        // next one.
        handler.sendEmptyMessage(16);
    }

    final void handleMove(MotionEvent event) {
        if (items.isEmpty()) return;
        // Adds the movement since the previous event; lastY was set in handleDown.
        offsetY += (event.getY() - lastY);

        // shift the items
        if (offsetY > minTextSize * 3.5f / 2) {
            shiftDown();
            offsetY = offsetY - minTextSize * 3.5f;
        } else if (offsetY < minTextSize * -3.5f / 2) {
            shiftUp();
            offsetY = offsetY + minTextSize * 3.5f;
        }
        lastY = event.getY();
        invalidate();
    }

    private void drawItems(Canvas canvas) {
        if (items.isEmpty()) return;

        // The scale falls from 1 at the center to 0 a quarter of the view height away, so the
        // center row runs from size 38 and alpha 120 up to size 52 and alpha 255.
        float scale = calcScale(viewHeight / 4.f, offsetY);

        paint.setTextSize(minTextSize + (maxTextSize - minTextSize) * scale);
        paint.setAlpha((int) (minAlpha + (maxAlpha - minAlpha) * scale));

        float x = (float) (viewWidth / 2.0);
        float y = (float) (viewHeight / 2.0 + offsetY);

        Paint.FontMetricsInt fMetrics = paint.getFontMetricsInt();
        // top is negative and bottom positive, so subtracting their mean puts the text's vertical
        // middle on y rather than its baseline.
        y -= (fMetrics.bottom / 2.0 + fMetrics.top / 2.0);

        canvas.drawText(items.get(selectedIndex).text, x, y, paint);

        // item above the selected item
        for (int i = 1; (selectedIndex - i) >= 0; i++) drawItem(canvas, i, -1);

        // item below the selected item
        for (int i = 1; (selectedIndex + i) < items.size(); i++) drawItem(canvas, i, 1);
    }

    // i must greater than 0, and sign is either -1 or 1
    private void drawItem(Canvas canvas, int i, int sign) {
        // Distance of row i from the center. With sign -1 (above), i = 1 and offsetY 20, d = 133 -
        // 20 = 113, so a downward drag pulls the row above closer.
        float d = minTextSize * 3.5f * i + offsetY * sign;
        float scale = calcScale(viewHeight / 4.0f, d);
        paint.setTextSize(minTextSize + (maxTextSize - minTextSize) * scale);
        paint.setAlpha((int) (minAlpha + (maxAlpha - minAlpha) * scale));

        float y = (float) (viewHeight / 2.0 + sign * d);
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        y -= (fm.bottom / 2.0 + fm.top / 2.0);
        canvas.drawText(this.items.get(selectedIndex + sign * i).text, (float) (viewWidth / 2.0), y, paint);
    }

    // y belongs to (-d, d), calc the scale whose range is [0,1]
    private float calcScale(float d, float y) {
        // A parabola: with d = 100 and y = 50 this gives 1 - 0.25 = 0.75; any |y| at or past d
        // gives a negative value clamped to 0.
        float s = (float) (1 - Math.pow(y / d, 2));
        return s < 0 ? 0 : s;
    }

    void handleDown(MotionEvent event) {
        // Stops any settle in progress so a new drag starts from the current offset.
        handler.removeMessages(16);
        lastY = event.getY();
    }

    public interface onSelectListener {
        void onSelected(ContentBean contentBean);
    }

    public static class ContentBean {
        String text;

        /**
         * Only the text is kept; it is what the picker draws.
         */
        public ContentBean(String showId, String text) {
            this.text = text;
        }
    }

    /**
     * Holds the view weakly so queued messages do not keep a detached view alive; the message is
     * dropped once the view is collected.
     */
    private static class UpdateHandler extends Handler {
        WeakReference<PickerView> ref;

        UpdateHandler(PickerView view) {
            this.ref = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            if (ref.get() == null) return;

            // Under 2 pixels the offset snaps to zero and the selection is reported; otherwise it
            // moves 2 pixels toward zero and repeats in 10 ms. An offset of 17 steps 15, 13 … 1,
            // then snaps.
            if (Math.abs(ref.get().offsetY) < 2) {
                ref.get().offsetY = 0;
                ref.get().notifySelected();
            } else {
                // offsetY / |offsetY| is the sign, +1 or -1, so the step always points toward
                // zero.
                ref.get().offsetY -= (ref.get().offsetY / Math.abs(ref.get().offsetY)) * 2;
                sendEmptyMessageDelayed(16, 10);
            }

            ref.get().invalidate();
        }
    }
}
