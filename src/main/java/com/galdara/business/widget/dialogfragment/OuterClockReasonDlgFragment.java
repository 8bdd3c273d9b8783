/*
 * Collects a typed reason. Confirm closes the keyboard, passes the trimmed text to the listener
 * and dismisses. Cancel only dismisses.
 */
package com.galdara.business.widget.dialogfragment;

import android.widget.EditText;
import android.widget.TextView;

import com.galdara.business.R;
import com.galdara.business.utils.KeyBoardUtils;

/*外勤打卡理由弹出*/
public class OuterClockReasonDlgFragment extends BaseDialogFragment {
    protected TextView centerContentText;
    protected TextView confirmText;

    private OuterClockReasonListener reasonListener;

    /**
     * Empty input still reaches the listener, as an empty string.
     */
    protected EditText reasonInput;

    @Override
    protected void initView() {
        centerContentText = rootView.findViewById(R.id.tv_center_content_);
        reasonInput = rootView.findViewById(R.id.et_input);
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismissAllowingStateLoss());
        confirmText = rootView.findViewById(R.id.tv_confirm);
        // Without a listener, confirm skips the keyboard close and the callback but still
        // dismisses.
        confirmText.setOnClickListener(v -> {
            if (null != reasonListener) {
                KeyBoardUtils.closeKeyboard(reasonInput, reasonInput.getContext());
                reasonListener.onReasonEntered(reasonInput.getText().toString().trim());
            }
            dismissAllowingStateLoss();
        });
    }

    /**
     * Chainable, and should be set before confirm.
     */
    public OuterClockReasonDlgFragment setReasonListener(OuterClockReasonListener reasonListener) {
        this.reasonListener = reasonListener;
        return this;
    }

    public interface OuterClockReasonListener {
        void onReasonEntered(String reason);
    }


    @Override
    int getLayoutId() {
        return R.layout.dlg_fragment_clock_reason;
    }
}
