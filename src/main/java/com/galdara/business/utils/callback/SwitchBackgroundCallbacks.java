/*
 * Tracks whether the app is in the foreground by counting activities between onActivityStarted and
 * onActivityStopped. When the count rises while the app is marked as background, it posts a
 * liveness report. When the count returns to zero, it disposes that request and marks the app as
 * backgrounded. The other lifecycle callbacks do nothing.
 */
package com.galdara.business.utils.callback;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdara.business.core.http.Url;
import com.galdara.business.entity.EmptyBean;
import com.galdara.business.utils.TLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import rxhttp.RxHttp;

/**
 * 描述：活跃度接口需要使用，app的切前后台的状态
 */
public class SwitchBackgroundCallbacks implements Application.ActivityLifecycleCallbacks {

    private String TAG = SwitchBackgroundCallbacks.class.getName();

    private int activityCount = 0;
    private boolean isForeground = false;
    private Disposable disposable;

    protected void disposeRequest() {
        if (disposable != null)
            disposable.dispose();
    }

    protected void reportLiveness() {
        // Posts a JSON request with no fields added and ignores both the result and any error; the
        // subscription is kept only so that disposeRequest can cancel it, and each report replaces
        // the one held before.
        disposable = RxHttp.postJson(Url.getBaseUrl() + "shop/updateShopLiveness")
                .asResponse(EmptyBean.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<EmptyBean>) emptyBean -> {
                }, (Consumer<Throwable>) o -> {
                });
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        TLog.debug(TAG, "activity = $activity and count = " + activityCount);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        activityCount++;
        TLog.debug(TAG, "onActivityStarted $activity");
        if (activityCount > 0) {
            // The flag makes only the switch from background to foreground report; for example,
            // starting a second activity raises the count to 2 but posts nothing.
            if (!isForeground) {
                TLog.debug(TAG, "切入前台 app_count = ${appCount},activity = $activity");
                reportLiveness();
                isForeground = true;
            }
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        activityCount--;
        TLog.debug(TAG, "onActivityStopped $activity");
        // Moving between two activities starts the new one before stopping the old one, so the
        // count goes 1, 2, 1 and the app is not treated as backgrounded.
        if (activityCount == 0) {
            if (isForeground) {
                TLog.debug(TAG, "切入后台");
                disposeRequest();
                isForeground = false;
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
