/*
 * Shows toasts from any thread, moving the work onto the main looper. It keeps at most one toast
 * visible by cancelling the previous one.
 */
package com.galdara.business.core.http;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.galdara.business.MyApp;

/**
 * 消息提示
 */

public class Tip {

    private static Toast mToast;

    private static void runOnUiThread(@NonNull Runnable runnable) {
        // When already on the main thread the runnable runs at once, skipping a post.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            mHandler.post(runnable);
        }
    }

    public static void show(@StringRes int resId) {
        show(resId, false);
    }

    public static void show(@StringRes int resId, boolean isLong) {
        CharSequence message = MyApp.getInstance().getString(resId);
        show(message, isLong);
    }

    public static void show(@NonNull final CharSequence message) {
        show(message, false);
    }

    public static void show(@NonNull final CharSequence message, boolean isLong) {
        runOnUiThread(() -> {
            // Cancelling the last toast stops new messages from queuing behind one still on
            // screen.
            if (mToast != null) {
                mToast.cancel();
            }
            mToast = Toast.makeText(MyApp.getInstance(), message, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            mToast.show();
        });
    }

    private static Handler mHandler = new Handler(Looper.getMainLooper());

}
