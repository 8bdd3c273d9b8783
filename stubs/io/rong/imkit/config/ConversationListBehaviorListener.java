// Stand-in for RongCloud IM kit's io.rong.imkit.config.ConversationListBehaviorListener: the
// RongCloud SDK is not served here.
package io.rong.imkit.config;

import android.content.Context;
import android.view.View;

import io.rong.imkit.conversationlist.model.BaseUiConversation;

/**
 * The app's say on clicks in the conversation list; returning true stops the list's own handling.
 */
public interface ConversationListBehaviorListener {

    boolean onConversationClick(Context context, View view, BaseUiConversation conversation);
}
