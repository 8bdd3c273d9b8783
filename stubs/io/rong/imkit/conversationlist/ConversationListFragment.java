// Stand-in for RongCloud IM kit's io.rong.imkit.conversationlist.ConversationListFragment: the
// RongCloud SDK is not served here, and its chat cloud cannot be reached from this machine. Lists
// the conversations of the messages kept on this device; the view is built in code.
package io.rong.imkit.conversationlist;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.model.GatheredConversation;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The conversation list: one row per conversation, latest first, titled and pictured from the user
 * and group info the app supplies (the target id while none is known). It redraws when a message is
 * sent or received and when that info is refreshed. Tapping a row calls {@link #onItemClick}, which
 * lets the app's behaviour listener intercept and then opens the conversation screen.
 */
public class ConversationListFragment extends Fragment {
    protected ConversationListAdapter mAdapter;
    protected RecyclerView mList;

    private final RongIMClient.OnReceiveMessageWrapperListener receiveListener = new RongIMClient.OnReceiveMessageWrapperListener() {
        @Override
        public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
            refresh();
            return false;
        }
    };

    private final RongUserInfoManager.UserDataObserver userDataObserver = new RongUserInfoManager.UserDataObserver() {
        @Override
        public void onUserUpdate(UserInfo info) {
            refresh();
        }

        @Override
        public void onGroupUpdate(Group group) {
            refresh();
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mList = new RecyclerView(inflater.getContext());
        mList.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        mAdapter = new ConversationListAdapter();
        mAdapter.setOnItemClickListener(this::onItemClick);
        mList.setAdapter(mAdapter);
        return mList;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RongIMClient.addOnReceiveMessageListener(receiveListener);
        RongUserInfoManager.getInstance().addUserDataObserver(userDataObserver);
        refresh();
    }

    @Override
    public void onDestroyView() {
        RongIMClient.removeOnReceiveMessageListener(receiveListener);
        RongUserInfoManager.getInstance().removeUserDataObserver(userDataObserver);
        super.onDestroyView();
    }

    /** Rebuilds the rows from the kept conversations and the current user and group info. */
    protected void refresh() {
        if (mAdapter == null) {
            return;
        }
        List<BaseUiConversation> rows = new ArrayList<>();
        for (Conversation conversation : RongIMClient.getInstance().getConversationList()) {
            String name = null;
            String portrait = null;
            if (conversation.getConversationType() == Conversation.ConversationType.GROUP) {
                Group group = RongUserInfoManager.getInstance().getGroupInfo(conversation.getTargetId());
                if (group != null) {
                    name = group.getName();
                    portrait = group.getPortraitUri() == null ? null : group.getPortraitUri().toString();
                }
            } else {
                UserInfo user = RongUserInfoManager.getInstance().getUserInfo(conversation.getTargetId());
                if (user != null) {
                    name = user.getName();
                    portrait = user.getPortraitUri() == null ? null : user.getPortraitUri().toString();
                }
            }
            conversation.setConversationTitle(TextUtils.isEmpty(name) ? conversation.getTargetId() : name);
            conversation.setPortraitUrl(portrait);
            rows.add(new BaseUiConversation(conversation));
        }
        mAdapter.setDataCollection(rows);
    }

    public void onItemClick(View view, ViewHolder viewHolder, int position) {
        if (position < 0) {
            return;
        }
        BaseUiConversation conversation = mAdapter.getItem(position);
        ConversationListBehaviorListener listener = RongConfigCenter.conversationListConfig().getListener();
        if (listener != null && listener.onConversationClick(view.getContext(), view, conversation)) {
            return;
        }
        if (conversation == null || conversation.mCore == null) {
            return;
        }
        if (conversation instanceof GatheredConversation) {
            RouteUtils.routeToSubConversationListActivity(view.getContext(),
                    ((GatheredConversation) conversation).mGatheredType, conversation.mCore.getConversationTitle());
            return;
        }
        RouteUtils.routeToConversationActivity(view.getContext(), conversation.mCore.getConversationType(),
                conversation.mCore.getTargetId());
    }
}
