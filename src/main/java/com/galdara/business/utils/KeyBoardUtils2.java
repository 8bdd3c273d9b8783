package com.galdara.business.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 监听软键盘的弹出与收起
 * <p>
 * 比较页面可见区域与根布局的高度：差值超过根布局高度的1/4视为键盘已弹出，差值即键盘高度。
 */
public class KeyBoardUtils2 {

    private final View rootView;
    private OnKeyboardStatusListener listener;
    private boolean keyboardOpen;
    private int keyboardHeight;

    /**
     * 键盘状态变化的回调
     */
    public interface OnKeyboardStatusListener {

        /**
         * @param isOpen           键盘是否弹出
         * @param keyboardHeightPx 键盘高度，收起时为0
         */
        void onKeyboardStatusChanged(boolean isOpen, int keyboardHeightPx);
    }

    /**
     * activity 为 null 时不监听
     */
    public KeyBoardUtils2(Activity activity) {
        rootView = activity == null ? null : activity.getWindow().getDecorView();
        if (rootView != null) {
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    }

    public void setOnKeyboardStatusListener(OnKeyboardStatusListener listener) {
        this.listener = listener;
    }

    /**
     * 停止监听
     */
    public void release() {
        if (rootView != null) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        listener = null;
    }

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect visible = new Rect();
            rootView.getWindowVisibleDisplayFrame(visible);
            int rootHeight = rootView.getHeight();
            if (rootHeight <= 0) {
                return;
            }
            int diff = rootHeight - visible.bottom;
            boolean open = diff > rootHeight / 4;
            int height = open ? diff : 0;
            if (open != keyboardOpen || height != keyboardHeight) {
                keyboardOpen = open;
                keyboardHeight = height;
                if (listener != null) {
                    listener.onKeyboardStatusChanged(open, height);
                }
            }
        }
    };
}
