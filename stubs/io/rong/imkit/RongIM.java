// Stand-in for RongCloud IM kit's io.rong.imkit.RongIM: the RongCloud SDK is not served here, and
// its chat cloud cannot be reached from this machine. Passes through to the local RongIMClient.
package io.rong.imkit;

import android.app.Application;

import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/**
 * The chat kit's main entry: start, connect, listen, send, log out.
 */
public final class RongIM {

    private static final RongIM INSTANCE = new RongIM();

    private RongIM() {
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /** Starts the kit with the app key. */
    public static void init(Application application, String appKey) {
        RongIMClient.init(application, appKey);
    }

    /** See {@link RongIMClient#connect}. */
    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, callback);
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        RongIMClient.setConnectionStatusListener(listener);
    }

    /** The app's say on clicks in conversation screens. */
    public static void setConversationClickListener(ConversationClickListener listener) {
        RongConfigCenter.conversationConfig().setConversationClickListener(listener);
    }

    public void logout() {
        RongIMClient.getInstance().logout();
    }

    /** See {@link RongIMClient#sendMessage}. */
    public void sendMessage(Message message, String pushContent, String pushData,
                            IRongCallback.ISendMessageCallback callback) {
        IMCenter.getInstance().sendMessage(message, pushContent, pushData, callback);
    }
}
