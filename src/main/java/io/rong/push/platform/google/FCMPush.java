/*
 * Registers the app with Firebase Cloud Messaging and passes the resulting token to the push
 * manager. register loads Firebase options from resources, initialises FirebaseApp, enables
 * auto-init, checks Play Services and then requests the token asynchronously. Missing options, a
 * failed initialisation or an exception from the messaging calls is reported through a.a with the
 * FCM push type and ends registration. A non-zero Play Services result is reported but does not
 * stop the token request. The completion listener falls back to a cached token when the request
 * fails.
 */
package io.rong.push.platform.google;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.messaging.FirebaseMessaging;

import io.rong.common.fwlog.FwLog;
import io.rong.common.rlog.RLog;
import io.rong.push.PushManager;
import io.rong.push.PushType;
import io.rong.push.common.PushCacheHelper;
import io.rong.push.core.PushUtils;
import io.rong.push.platform.IPush;
import io.rong.push.platform.a;
import io.rong.push.pushconfig.PushConfig;
import io.rong.push.pushconfig.PushConfigCenter;

/**
 * FCM 辅助类.
 */
public class FCMPush implements IPush {

    @Override
    public PushType getPushType() {
        return PushType.GOOGLE_FCM;
    }

    @Override
    public void register(final Context context, PushConfig config, long id) {
        FwLog.info(FwLog.LogTag.L_PUSH_CONFIG_REGISTER_T, FwLog.param("id", id).add("pushType", PushType.GOOGLE_FCM.getName()).add("info", "start register"));
        // fromResource returns null when the Firebase configuration values are absent from the app
        // resources, so that case is reported as a configuration failure.
        FirebaseOptions defaultOptions = FirebaseOptions.fromResource(context);
        if (defaultOptions == null) {
            FwLog.info(FwLog.LogTag.L_PUSH_CONFIG_REGISTER_R, FwLog.param("id", id).add("pushType", PushType.GOOGLE_FCM.getName()).add("info", "load fcm sdk applicationId failed, please check."));
            a.a(PushType.GOOGLE_FCM, -1L, "load fcm sdk applicationId failed, please check config.");
            return;
        }
        try {
            FirebaseApp.initializeApp(context);
        } catch (Exception e) {
            FwLog.info(FwLog.LogTag.L_PUSH_CONFIG_REGISTER_R, FwLog.param("id", id).add("pushType", PushType.GOOGLE_FCM.getName()).add("info", "FirebaseApp initializeApp failed\uff0ce:" + e.getMessage()));
            a.a(PushType.GOOGLE_FCM, -1L, "FirebaseApp initializeApp failed\uff0ce:" + e.getMessage());
            return;
        }
        try {
            FirebaseMessaging.getInstance().setAutoInitEnabled(true);
            long k = PushUtils.checkPlayServices(context);
            // A non-zero result is passed through unchanged as the error code, and registration
            // continues so the token request is still tried.
            if (k != 0) {
                a.a(PushType.GOOGLE_FCM, k, "checkPlayServices failed, result:" + k);
            }
            FirebaseMessaging.getInstance()
                    .getToken()
                    .addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(@NonNull Task<String> task) {
                            // The cached token is read again on every completion, and the value
                            // returned by PushConfigCenter.getToken for the FCM type is what the
                            // failure branch uses.
                            String cachedToken = PushCacheHelper.getInstance().getToken(context);
                            cachedToken = PushConfigCenter.getToken(cachedToken, PushType.GOOGLE_FCM);

                            if (!task.isSuccessful()) {
                                FwLog.info(FwLog.LogTag.L_PUSH_CONFIG_S, FwLog.param("cachedToken", cachedToken).add("pushType", PushType.GOOGLE_FCM.getName()).add("info", "get fcm token error "));
                                // With a cached token, a failed request still delivers that token
                                // as if it were freshly received; an error is reported only when
                                // no cached token exists, carrying the task's exception message
                                // when there is one.
                                if (!TextUtils.isEmpty(cachedToken)) {
                                    PushManager.getInstance().onReceiveToken(context, PushType.GOOGLE_FCM, cachedToken, null, true);
                                } else {
                                    Exception exception = task.getException();
                                    a.a(getPushType(), -1L, exception == null ? "get fcm token error" : exception.getMessage());
                                }
                                return;
                            }
                            // On success the fresh result is delivered, and the cached value is
                            // not consulted.
                            String token = task.getResult();
                            PushManager.getInstance().onReceiveToken(context, PushType.GOOGLE_FCM, token, null, true);
                        }
                    });

        } catch (Exception e) {
            // Catches exceptions thrown by the synchronous Firebase messaging calls; the reported
            // error text leaves out the exception's own message.
            RLog.e(FCMPush.class.getSimpleName(), "getInstance() is null", e);
            a.a(PushType.GOOGLE_FCM, -1L, "getInstance() is null, please check fcm sdk config.");
        }

    }
}
