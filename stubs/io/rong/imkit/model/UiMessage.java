// Stand-in for RongCloud IM kit's io.rong.imkit.model.UiMessage: the RongCloud SDK is not served
// here, and its chat cloud cannot be reached from this machine.
package io.rong.imkit.model;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/**
 * A message as a conversation screen shows it.
 */
public class UiMessage {
    private final Message message;

    public UiMessage(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }

    public MessageContent getContent() {
        return message.getContent();
    }
}
