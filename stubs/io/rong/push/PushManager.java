// Stand-in for RongCloud push's io.rong.push.PushManager: the RongCloud push SDK is not served
// here, and push needs its maker's servers. Keeps the tokens and failures the channels report.
package io.rong.push;

import android.content.Context;
import android.util.Log;

import io.rong.push.common.PushCacheHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Receives what the push channels report: tokens (kept in the push cache) and registration failures
 * (kept per channel).
 */
public final class PushManager {

    private static final String TAG = "PushManager";
    private static final PushManager INSTANCE = new PushManager();

    private final Map<PushType, String> tokens = new HashMap<>();
    private final Map<PushType, String> failures = new HashMap<>();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /**
     * A channel's token arrived; saved in the push cache when {@code cache} is true.
     */
    public synchronized void onReceiveToken(Context context, PushType type, String token, String extra, boolean cache) {
        Log.i(TAG, "token for " + type.getName() + ": " + token);
        tokens.put(type, token);
        failures.remove(type);
        if (cache && context != null) {
            PushCacheHelper.getInstance().saveToken(context, type, token);
        }
    }

    /** A channel failed to register (reported through {@link io.rong.push.platform.a}). */
    public synchronized void onRegisterFailed(PushType type, long code, String message) {
        Log.w(TAG, "register " + type.getName() + " failed, code " + code + ": " + message);
        failures.put(type, code + ": " + message);
    }

    /** The last token a channel delivered in this process, or null. */
    public synchronized String getToken(PushType type) {
        return tokens.get(type);
    }

    /** The last failure a channel reported, as "code: message", or null. */
    public synchronized String getFailure(PushType type) {
        return failures.get(type);
    }
}
