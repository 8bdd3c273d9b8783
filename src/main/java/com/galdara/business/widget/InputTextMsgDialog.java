/*
 * Bottom-anchored dialog with a text field and a send label, built in code in onCreate. The send
 * label and the keyboard's send action both go through send, which trims the input, shows a toast
 * when nothing is left, and otherwise hands the text to the listener, clears the field and closes
 * the dialog. The window is stretched to full width and asks for the soft keyboard to show and the
 * content to resize above it.
 */
package com.galdara.business.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.galdara.business.R;
import com.xuexiang.xutil.tip.ToastUtils;

/**
 * 底部评论输入框：输入后点“发送”，非空内容交给 {@link OnTextSendListener}，然后清空并关闭
 */
public class InputTextMsgDialog extends AppCompatDialog {

    /**
     * Null until onCreate runs, which happens on the first show; getInputView and getSendView
     * return null before that.
     */
    private EditText inputView;
    private TextView sendView;
    private OnTextSendListener onTextSendListener;

    /**
     * 发送评论的回调
     */
    public interface OnTextSendListener {

        void onTextSend(String msg);
    }

    public InputTextMsgDialog(Context context, int theme) {
        super(context, theme);
    }

    public void setOnTextSendListener(OnTextSendListener onTextSendListener) {
        this.onTextSendListener = onTextSendListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, since window features cannot be requested once content
        // is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        int padding = dp(context, 10);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER_VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);

        inputView = new EditText(context);
        inputView.setHint("请输入评论内容");
        inputView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        inputView.setMaxLines(4);
        inputView.setImeOptions(EditorInfo.IME_ACTION_SEND);
        // Returning true consumes the send action; other actions go on to default handling.
        inputView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                send();
                return true;
            }
            return false;
        });
        // Zero width with weight 1 gives the field all width left after the send label.
        root.addView(inputView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        sendView = new TextView(context);
        sendView.setText("发送");
        sendView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        sendView.setTextColor(0xFF1875FF);
        sendView.setPadding(padding, padding / 2, 0, padding / 2);
        sendView.setOnClickListener(v -> send());
        root.addView(sendView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    @Override
    public void show() {
        super.show();
        // super.show runs onCreate the first time, so the field exists by this point and can take
        // focus for the keyboard.
        if (inputView != null) {
            inputView.requestFocus();
        }
    }

    /**
     * 输入框，创建后才有
     */
    public EditText getInputView() {
        return inputView;
    }

    /**
     * 发送按钮，创建后才有
     */
    public View getSendView() {
        return sendView;
    }

    private void send() {
        // Whitespace-only input trims to empty and is rejected like empty input.
        String msg = inputView.getText().toString().trim();
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.toast(getContext().getString(R.string.comment_cannot_empty));
            return;
        }
        // With no listener the text is still cleared and the dialog closed.
        if (onTextSendListener != null) {
            onTextSendListener.onTextSend(msg);
        }
        inputView.setText("");
        dismiss();
    }

    private static int dp(Context context, float dp) {
        // Adding 0.5 before truncating rounds to nearest: 10dp at density 2.75 gives 27.5 + 0.5,
        // so 28px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
