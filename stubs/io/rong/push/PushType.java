// Stand-in for RongCloud push's io.rong.push.PushType: the RongCloud push SDK is not served here,
// and push needs its maker's servers.
package io.rong.push;

/**
 * The push channels the app's code names.
 */
public enum PushType {
    GOOGLE_FCM("FCM");

    private final String name;

    PushType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
