// Stand-in for RongCloud IM kit's io.rong.imkit.conversation.ConversationFragment: the RongCloud
// SDK is not served here, and its chat cloud cannot be reached from this machine. Shows the
// messages of one conversation kept on this device and the input bar; views are built in code.
package io.rong.imkit.conversation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.Locale;

/**
 * A conversation screen. The conversation is read from the arguments, else from the hosting
 * activity's Intent, under {@link RouteUtils#CONVERSATION_TYPE} (a type name such as "group") and
 * {@link RouteUtils#TARGET_ID}, as {@link RouteUtils} puts them. New messages of this conversation
 * are appended as they are sent or received; user info refreshes redraw the rows.
 */
public class ConversationFragment extends Fragment {
    protected RecyclerView mList;
    protected RongExtension mRongExtension;
    protected MessageListAdapter mAdapter;
    private Conversation.ConversationType conversationType;
    private String targetId;

    private final RongIMClient.OnReceiveMessageWrapperListener receiveListener = new RongIMClient.OnReceiveMessageWrapperListener() {
        @Override
        public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
            if (message.getConversationType() == conversationType && TextUtils.equals(message.getTargetId(), targetId)) {
                mAdapter.addMessage(message);
                mList.scrollToPosition(mAdapter.getItemCount() - 1);
            }
            return false;
        }
    };

    private final RongUserInfoManager.UserDataObserver userDataObserver = new RongUserInfoManager.UserDataObserver() {
        @Override
        public void onUserUpdate(UserInfo info) {
            mAdapter.notifyDataSetChanged();
        }

        @Override
        public void onGroupUpdate(Group group) {
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        readConversation();
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        mList = new RecyclerView(inflater.getContext());
        mList.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        mAdapter = new MessageListAdapter();
        mList.setAdapter(mAdapter);
        root.addView(mList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        mRongExtension = new RongExtension(inflater.getContext());
        root.addView(mRongExtension, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private void readConversation() {
        Bundle args = getArguments();
        Intent intent = getActivity() == null ? null : getActivity().getIntent();
        String type = args != null && args.containsKey(RouteUtils.CONVERSATION_TYPE) ? args.getString(RouteUtils.CONVERSATION_TYPE)
                : intent == null ? null : intent.getStringExtra(RouteUtils.CONVERSATION_TYPE);
        targetId = args != null && args.containsKey(RouteUtils.TARGET_ID) ? args.getString(RouteUtils.TARGET_ID)
                : intent == null ? null : intent.getStringExtra(RouteUtils.TARGET_ID);
        conversationType = null;
        if (type != null) {
            try {
                conversationType = Conversation.ConversationType.valueOf(type.toUpperCase(Locale.US));
            } catch (IllegalArgumentException e) {
                conversationType = null;
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRongExtension.bindToConversation(this, conversationType, targetId);
        mAdapter.setMessages(RongIMClient.getInstance().getHistoryMessages(conversationType, targetId));
        if (mAdapter.getItemCount() > 0) {
            mList.scrollToPosition(mAdapter.getItemCount() - 1);
        }
        RongIMClient.addOnReceiveMessageListener(receiveListener);
        RongUserInfoManager.getInstance().addUserDataObserver(userDataObserver);
    }

    @Override
    public void onDestroyView() {
        RongIMClient.removeOnReceiveMessageListener(receiveListener);
        RongUserInfoManager.getInstance().removeUserDataObserver(userDataObserver);
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mRongExtension != null) {
            mRongExtension.onActivityPluginResult(requestCode, resultCode, data);
        }
    }

    public RongExtension getRongExtension() {
        return mRongExtension;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }
}
