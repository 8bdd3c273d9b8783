// Stand-in for RongCloud IM kit's io.rong.imkit.config.ConversationListConfig: the RongCloud SDK
// is not served here.
package io.rong.imkit.config;

/**
 * Conversation list settings: the app's click behaviour listener.
 */
public class ConversationListConfig {
    private ConversationListBehaviorListener listener;

    ConversationListConfig() {
    }

    public void setBehaviorListener(ConversationListBehaviorListener listener) {
        this.listener = listener;
    }

    public ConversationListBehaviorListener getListener() {
        return listener;
    }
}
