// Stand-in for RongCloud push's io.rong.push.platform.IPush: the RongCloud push SDK is not served
// here, and push needs its maker's servers.
package io.rong.push.platform;

import android.content.Context;

import io.rong.push.PushType;
import io.rong.push.pushconfig.PushConfig;

/**
 * One push channel (the app's FCMPush is one).
 */
public interface IPush {

    PushType getPushType();

    void register(Context context, PushConfig config, long id);
}
