// Stand-in for XUI's XToast (com.xuexiang:xui), which is not served here.
package com.xuexiang.xui.widget.toast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;

/**
 * Makes short toasts for plain, warning, success and error messages; the caller shows them.
 * Unless {@link Config#allowQueue(boolean)} allows a queue, a new toast cancels the previous one.
 */
public final class XToast {

    @SuppressLint("StaticFieldLeak")
    private static Toast sLastToast;

    private XToast() {
    }

    public static Toast normal(@NonNull Context context, @NonNull CharSequence message) {
        return make(context, message);
    }

    public static Toast warning(@NonNull Context context, @NonNull CharSequence message) {
        return make(context, message);
    }

    public static Toast success(@NonNull Context context, @NonNull CharSequence message) {
        return make(context, message);
    }

    public static Toast error(@NonNull Context context, @NonNull CharSequence message) {
        return make(context, message);
    }

    private static Toast make(Context context, CharSequence message) {
        if (!Config.get().mAllowQueue && sLastToast != null) {
            sLastToast.cancel();
        }
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        if (toast.getView() != null) {
            toast.getView().setAlpha(Config.get().mAlpha / 255f);
        }
        sLastToast = toast;
        return toast;
    }

    /**
     * The toasts' settings.
     */
    public static final class Config {

        private static final Config INSTANCE = new Config();

        private int mAlpha = 255;
        private boolean mAllowQueue = true;

        private Config() {
        }

        public static Config get() {
            return INSTANCE;
        }

        /**
         * The toasts' opacity, 0 to 255.
         */
        public Config setAlpha(int alpha) {
            mAlpha = alpha;
            return this;
        }

        /**
         * With {@code false} a new toast replaces the one showing instead of waiting for it.
         */
        public Config allowQueue(boolean allowQueue) {
            mAllowQueue = allowQueue;
            return this;
        }
    }
}
