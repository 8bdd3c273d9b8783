/*
 * A RecyclerView that scrolls itself by posting a repeating task: every 30 ms the task scrolls 2
 * px on each axis and reposts itself while polling is on. A touch-down pauses scrolling, and
 * lifting or cancelling the touch resumes it once startPolling has been called at least once.
 */
package com.galdara.business.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public class AutoPollRecyclerView extends RecyclerView {

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    AutoPollTask pollTask = new AutoPollTask(this);

    static class AutoPollTask implements Runnable {

        /**
         * Weak, so the task waiting in the view's message queue does not by itself keep the view
         * reachable.
         */
        private final WeakReference<AutoPollRecyclerView> viewRef;

        public AutoPollTask(AutoPollRecyclerView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void run() {
            AutoPollRecyclerView view = viewRef.get();
            if (view != null && view.isPolling && view.isActive) {
                view.scrollBy(2, 2); // 控制速度
                view.postDelayed(view.pollTask, 30); // 时间间隔
            }
        }
    }

    private boolean isPolling; //是否正在轮询
    /**
     * Set by startPolling and never cleared here, so once polling has started, each touch release
     * restarts scrolling even after stopPolling.
     */
    private boolean isActive; //是否已启动过自动轮询

    public void stopPolling() {
        isPolling = false;
        removeCallbacks(pollTask);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (isPolling) {
                    stopPolling();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                if (isActive) startPolling();
        }
        return super.onTouchEvent(e);
    }

    public void startPolling() {
        if (isPolling) stopPolling();
        isActive = true;
        isPolling = true;
        postDelayed(pollTask, 30);
    }

}
