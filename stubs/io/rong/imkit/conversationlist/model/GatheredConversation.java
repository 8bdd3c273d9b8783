// Stand-in for RongCloud IM kit's io.rong.imkit.conversationlist.model.GatheredConversation: the
// RongCloud SDK is not served here.
package io.rong.imkit.conversationlist.model;

import io.rong.imlib.model.Conversation;

/**
 * A list row that gathers every conversation of one type; {@link #mGatheredType} is that type.
 */
public class GatheredConversation extends BaseUiConversation {
    public Conversation.ConversationType mGatheredType;

    public GatheredConversation(Conversation conversation, Conversation.ConversationType gatheredType) {
        super(conversation);
        this.mGatheredType = gatheredType;
    }
}
