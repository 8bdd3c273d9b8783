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
        XToast.Config config = XToast.Config.a();
        config.a(200);
        config.a(false);
    }

    @MainThread
    public static void showToast(@NonNull CharSequence content) {
        XToast.a(XUI.a(), content).show();
    }

    @MainThread
    public static void showWarningToast(@NonNull CharSequence content) {
        XToast.b(XUI.a(), content).show();
    }

    @MainThread
    public static void showSuccessToast(@NonNull CharSequence content) {
        XToast.d(XUI.a(), content).show();
    }

    @MainThread
    public static void showErrorToast(@NonNull CharSequence content) {
        XToast.c(XUI.a(), content).show();
    }
}
