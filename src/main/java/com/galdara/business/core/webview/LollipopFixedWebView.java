/*
 * Provides a WebView whose constructors, on Android 5.0 and 5.1 only, pass WebView a context built
 * from a fresh, empty Configuration instead of the caller's context. On other versions the context
 * passes through unchanged. needsLollipopWorkaround picks the version range, and wrapContext
 * applies it in every constructor.
 */
package com.galdara.business.core.webview;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 在 Android 5.0/5.1 上使用新的 Configuration 上下文创建 WebView
 */
public class LollipopFixedWebView extends WebView {

    public static Context wrapContext(Context context) {
        // On affected versions the returned context is a new configuration context, not the one
        // passed in.
        if (needsLollipopWorkaround()) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }

    public LollipopFixedWebView(Context context) {
        super(wrapContext(context));
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(wrapContext(context), attrs);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(wrapContext(context), attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(wrapContext(context), attrs, defStyleAttr, defStyleRes);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(wrapContext(context), attrs, defStyleAttr, privateBrowsing);
    }

    /**
     * @return <b>True</b> if running on a version affected by lollipop bugs.
     */
    public static boolean needsLollipopWorkaround() {
        // The range covers API 21 and 22: 21 passes both tests, while 23 fails the upper bound.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }
}
