/*
 * Shows normal, warning, success or error toasts through XToast, using the app context from XUI.
 * The static block sets the shared toast config once, when the class loads: alpha 200 and queueing
 * disabled. The show methods are marked @MainThread, so callers must be on the main thread.
 */
package com.galdara.business.utils;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.xuexiang.xui.XUI;
import com.xuexiang.xui.widget.toast.XToast;

public final class XToastUtils {

    private XToastUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    static {
        XToast.Config config = XToast.Config.get();
        config.setAlpha(200);
        config.allowQueue(false);
    }

    @MainThread
    public static void showToast(@NonNull CharSequence content) {
        XToast.normal(XUI.getContext(), content).show();
    }

    @MainThread
    public static void showWarningToast(@NonNull CharSequence content) {
        XToast.warning(XUI.getContext(), content).show();
    }

    @MainThread
    public static void showSuccessToast(@NonNull CharSequence content) {
        XToast.success(XUI.getContext(), content).show();
    }

    @MainThread
    public static void showErrorToast(@NonNull CharSequence content) {
        XToast.error(XUI.getContext(), content).show();
    }
}
