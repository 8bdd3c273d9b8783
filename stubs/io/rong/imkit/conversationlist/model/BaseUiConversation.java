// Stand-in for RongCloud IM kit's io.rong.imkit.conversationlist.model.BaseUiConversation: the
// RongCloud SDK is not served here.
package io.rong.imkit.conversationlist.model;

import io.rong.imlib.model.Conversation;

/**
 * A conversation as the conversation list shows it; {@link #mCore} is the conversation itself.
 */
public class BaseUiConversation {
    public Conversation mCore;

    public BaseUiConversation(Conversation conversation) {
        this.mCore = conversation;
    }
}
