// Stand-in for RongCloud IM kit's io.rong.imkit.IMCenter: the RongCloud SDK is not served here, and
// its chat cloud cannot be reached from this machine. Passes through to the local RongIMClient.
package io.rong.imkit;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/**
 * The chat kit's entry for sending and for receive listeners; the kit's screens are updated
 * through the same listeners.
 */
public final class IMCenter {

    private static final IMCenter INSTANCE = new IMCenter();

    private IMCenter() {
    }

    public static IMCenter getInstance() {
        return INSTANCE;
    }

    /** See {@link RongIMClient#sendMessage}. */
    public void sendMessage(Message message, String pushContent, String pushData,
                            IRongCallback.ISendMessageCallback callback) {
        RongIMClient.getInstance().sendMessage(message, pushContent, pushData, callback);
    }

    public void addOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        RongIMClient.addOnReceiveMessageListener(listener);
    }

    public void removeOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        RongIMClient.removeOnReceiveMessageListener(listener);
    }
}
