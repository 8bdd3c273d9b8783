// Stand-in for RongCloud push's class io.rong.push.platform.a (the SDK ships it under that short
// name, and the app's FCMPush calls it so): the RongCloud push SDK is not served here, and push
// needs its maker's servers.
package io.rong.push.platform;

import io.rong.push.PushManager;
import io.rong.push.PushType;

/**
 * Reports a push channel's registration failure to the push manager.
 */
public final class a {

    private a() {
    }

    /**
     * Registration of {@code type} failed with {@code code} and {@code message}.
     */
    public static void a(PushType type, long code, String message) {
        PushManager.getInstance().onRegisterFailed(type, code, message);
    }
}
