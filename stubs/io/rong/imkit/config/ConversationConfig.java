// Stand-in for RongCloud IM kit's io.rong.imkit.config.ConversationConfig: the RongCloud SDK is
// not served here. Keeps the message providers and click listener the conversation screen uses.
package io.rong.imkit.config;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Conversation screen settings: the message providers (the app's first, then the built-in text
 * provider) and the app's click listener.
 */
public class ConversationConfig {
    private final List<BaseMessageItemProvider<?>> providers = new ArrayList<>();
    private final TextMessageItemProvider textProvider = new TextMessageItemProvider();
    private ConversationClickListener conversationClickListener;

    ConversationConfig() {
    }

    public void addMessageProvider(BaseMessageItemProvider<?> provider) {
        synchronized (providers) {
            if (provider != null && !providers.contains(provider)) {
                providers.add(provider);
            }
        }
    }

    /** The providers in the order a message is matched against them. */
    public List<BaseMessageItemProvider<?>> getMessageProviders() {
        List<BaseMessageItemProvider<?>> list;
        synchronized (providers) {
            list = new ArrayList<>(providers);
        }
        list.add(textProvider);
        return list;
    }

    public void setConversationClickListener(ConversationClickListener listener) {
        conversationClickListener = listener;
    }

    public ConversationClickListener getConversationClickListener() {
        return conversationClickListener;
    }
}
