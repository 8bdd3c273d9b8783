// Stand-in for RongCloud IM kit's io.rong.imkit.config.ConversationClickListener: the RongCloud
// SDK is not served here.
package io.rong.imkit.config;

import android.content.Context;
import android.view.View;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

/**
 * The app's say on clicks in a conversation screen; returning true stops the screen's own handling.
 */
public interface ConversationClickListener {

    boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String targetId);

    boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String targetId);

    boolean onMessageClick(Context context, View view, Message message);

    boolean onMessageLinkClick(Context context, String link, Message message);

    boolean onMessageLongClick(Context context, View view, Message message);

    boolean onReadReceiptStateClick(Context context, Message message);
}
