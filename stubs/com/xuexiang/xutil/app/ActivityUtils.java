// Stand-in for XUtil's ActivityUtils (com.xuexiang:xutil-core), which is not served here.
package com.xuexiang.xutil.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.xuexiang.xutil.XUtil;

import java.io.Serializable;

/**
 * Starts activities from the activity on top, or from the application context in a new task when
 * no activity is live.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    /**
     * Starts the given activity.
     */
    public static void startActivity(Class<? extends Activity> cls) {
        start(new Intent(host(), cls));
    }

    /**
     * Starts the given activity with one extra.
     */
    public static void startActivity(Class<? extends Activity> cls, String key, Object param) {
        Intent intent = new Intent(host(), cls);
        if (param instanceof Parcelable) {
            intent.putExtra(key, (Parcelable) param);
        } else if (param instanceof Serializable) {
            intent.putExtra(key, (Serializable) param);
        } else if (param != null) {
            intent.putExtra(key, param.toString());
        }
        start(intent);
    }

    private static Context host() {
        Activity top = XUtil.getActivityLifecycleHelper().getCurrentActivity();
        return top != null ? top : XUtil.getContext();
    }

    private static void start(Intent intent) {
        Context context = host();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
