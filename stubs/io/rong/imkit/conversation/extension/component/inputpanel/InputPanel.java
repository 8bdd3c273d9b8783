// Stand-in for RongCloud IM kit's
// io.rong.imkit.conversation.extension.component.inputpanel.InputPanel: the RongCloud SDK is not
// served here. The text input row of a conversation screen, built in code.
package io.rong.imkit.conversation.extension.component.inputpanel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import io.rong.imkit.IMCenter;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/**
 * A text field and a send button that sends the text as a {@link TextMessage} to the conversation
 * and clears the field once it is sent. The row is built with the parent's context (none without a
 * parent); its owner adds {@link #getRootView()}.
 */
public class InputPanel {
    private final Fragment fragment;
    private final Conversation.ConversationType conversationType;
    private final String targetId;
    private LinearLayout rootView;
    private EditText editText;

    public InputPanel(Fragment fragment, ViewGroup parent, Conversation.ConversationType conversationType, String targetId) {
        this.fragment = fragment;
        this.conversationType = conversationType;
        this.targetId = targetId;
        if (parent != null) {
            build(parent.getContext());
        }
    }

    private void build(Context context) {
        rootView = new LinearLayout(context);
        rootView.setOrientation(LinearLayout.HORIZONTAL);
        editText = new EditText(context);
        rootView.addView(editText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> send());
        rootView.addView(send, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void send() {
        String text = editText.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        Message message = Message.obtain(targetId, conversationType, TextMessage.obtain(text));
        IMCenter.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
                editText.setText("");
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    /** The input row; null when built without a parent. */
    public View getRootView() {
        return rootView;
    }

    public EditText getEditText() {
        return editText;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
