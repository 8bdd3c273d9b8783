// Stand-in for XUI's KeyboardUtils (com.xuexiang:xui), which is not served here.
package com.xuexiang.xui.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows and hides the soft keyboard and tells listeners when it opens or closes.
 */
public final class KeyboardUtils {

    private static final Map<SoftKeyboardToggleListener, Runnable> REMOVERS = new HashMap<>();

    private KeyboardUtils() {
    }

    /**
     * Focuses the field and shows the soft keyboard for it.
     */
    public static void showSoftInput(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Hides the soft keyboard from the view's window.
     */
    public static void hideSoftInput(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Calls the listener whenever the keyboard opens or closes over the activity's content.
     */
    public static void addKeyboardToggleListener(Activity activity, SoftKeyboardToggleListener listener) {
        final View root = activity.findViewById(android.R.id.content);
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean lastShown;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                root.getWindowVisibleDisplayFrame(visible);
                int screenHeight = root.getRootView().getHeight();
                boolean shown = screenHeight > 0 && screenHeight - visible.bottom > screenHeight * 0.15f;
                if (shown != lastShown) {
                    lastShown = shown;
                    listener.onToggleSoftKeyboard(shown);
                }
            }
        };
        removeKeyboardToggleListener(listener);
        root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        REMOVERS.put(listener, () -> root.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener));
    }

    /**
     * Stops calling the listener that addKeyboardToggleListener registered.
     */
    public static void removeKeyboardToggleListener(SoftKeyboardToggleListener listener) {
        Runnable remover = REMOVERS.remove(listener);
        if (remover != null) {
            remover.run();
        }
    }

    /**
     * Told when the soft keyboard opens or closes.
     */
    public interface SoftKeyboardToggleListener {
        void onToggleSoftKeyboard(boolean isVisible);
    }
}
