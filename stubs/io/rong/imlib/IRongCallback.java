// Stand-in for RongCloud IM's io.rong.imlib.IRongCallback: the RongCloud SDK is not served here,
// and its chat cloud cannot be reached from this machine.
package io.rong.imlib;

import io.rong.imlib.model.Message;

/**
 * Callback types of the chat library.
 */
public interface IRongCallback {

    /** Told when a sent message is stored, then when it is sent or has failed. */
    interface ISendMessageCallback {
        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, RongIMClient.ErrorCode errorCode);
    }
}
