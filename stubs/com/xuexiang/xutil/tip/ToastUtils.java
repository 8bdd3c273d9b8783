// Stand-in for XUtil's ToastUtils (com.xuexiang:xutil-core), which is not served here.
package com.xuexiang.xutil.tip;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.xuexiang.xutil.XUtil;

/**
 * Shows a short Toast on the main thread with the application context.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    /**
     * Shows the text in a short toast.
     */
    public static void toast(CharSequence text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(XUtil.getContext(), text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(XUtil.getContext(), text, Toast.LENGTH_SHORT).show());
        }
    }
}
