// Stand-in for RongCloud push's io.rong.push.RongPushClient: the RongCloud push SDK is not served
// here, and push needs its maker's servers. Keeps the configuration it is given.
package io.rong.push;

import io.rong.push.pushconfig.PushConfig;

/**
 * Holds the push configuration the app sets before the chat SDK starts.
 */
public final class RongPushClient {

    private static PushConfig pushConfig;

    private RongPushClient() {
    }

    public static void setPushConfig(PushConfig config) {
        pushConfig = config;
    }

    public static PushConfig getPushConfig() {
        return pushConfig;
    }
}
