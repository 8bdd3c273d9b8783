/*
 * Replaces the RongCloud IM kit's click handling for conversation rows. A tap is first offered to
 * any listener the app registered in RongConfigCenter. Grouped rows then open a sub-list. Any
 * other row records its target id and title in Constant's shared static fields before opening the
 * chat screen for that conversation type and id.
 */
package com.galdara.business.fragment.conversation;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdara.business.entity.Constant;

import io.rong.common.RLog;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.ConversationListFragment;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.model.GatheredConversation;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;

public class MyConversationListFragment extends ConversationListFragment {
    /**
     * Tag for the RLog lines below.
     */
    private final String TAG = MyConversationListFragment.class.getSimpleName();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public void onItemClick(View view, ViewHolder viewHolder, int position) {
        // A negative position has no row to look up, so the click is dropped.
        if (position < 0) {
            return;
        }

        BaseUiConversation conversation = mAdapter.getItem(position);

        // If the registered listener returns true, the app has consumed the click and no routing
        // happens. The listener runs before the null check below, so it can receive a null
        // conversation.
        ConversationListBehaviorListener listener = RongConfigCenter.conversationListConfig().getListener();
        if (listener != null && listener.onConversationClick(view.getContext(), view, conversation)) {
            RLog.d(TAG, "ConversationList item click event has been intercepted by App.");
            return;
        }
        // mCore is the underlying Conversation. Without it there is no type, id or title to route
        // with.
        if (conversation == null || conversation.mCore == null) {
            RLog.e(TAG, "invalid conversation.");
            return;
        }

        // A gathered row stands for several conversations of one type, so it opens a sub-list
        // keyed by mGatheredType instead of a chat.
        if (conversation instanceof GatheredConversation) {
            RouteUtils.routeToSubConversationListActivity(view.getContext(), ((GatheredConversation) conversation).mGatheredType, conversation.mCore.getConversationTitle());
            return;
        }
        // Set before routing so the values are in place when the chat screen opens. Each later
        // click overwrites both.
        Constant.TEMP_RY_TARGET_ID = conversation.mCore.getTargetId();
        Constant.TEMP_RY_TARGET_TITLE = conversation.mCore.getConversationTitle();
        RouteUtils.routeToConversationActivity(view.getContext(), conversation.mCore.getConversationType(), conversation.mCore.getTargetId());
    }
}
