/*
 * Shows the approval result banner for a sign-up record, with a title only. setContent styles the
 * background and icon from the approval state, then sets the title.
 */
package com.galdara.business.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galdara.business.R;
import com.galdara.business.entity.enumtype.SignJoinApprovalState;

/**
 * @Description 签约团队报名审核结果原因展示:for 报名记录
 */
public class SignJoinRecordReasonView extends LinearLayout {

    private ConstraintLayout rootLayout;
    private ImageView iconView;
    private TextView titleView;

    public SignJoinRecordReasonView(Context context) {
        this(context,null);
    }

    public SignJoinRecordReasonView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignJoinRecordReasonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaching the inflated layout to this view lets the lookups below find its children by
        // id.
        LayoutInflater.from(context).inflate(R.layout.layout_sign_join_record_reason, this, true);

        rootLayout = (ConstraintLayout) findViewById(R.id.con_root_reason);
        iconView = (ImageView) findViewById(R.id.iv_alert_);
        titleView = (TextView) findViewById(R.id.tv_reason_title);
    }

    /**
     * 设置内容
     * @param approvalStateEnum 审批状态
     * @param title 标题
     */
    public void setContent(SignJoinApprovalState approvalStateEnum,String title) {
        // Matches by value() against success (green background, success icon), STATE_WAITING
        // (yellow, waiting icon) and STATE_NOT_APPROVALED (pink1, error icon). SignJoinReasonView
        // instead checks STATE_WAIT_APPROVAL and STATE_REJECT. Unmatched states keep the earlier
        // styling, and a null state throws NullPointerException.
        if (approvalStateEnum.value() == SignJoinApprovalState.STATE_SUCCESS.value()) {

            rootLayout.setBackgroundResource(R.drawable.bg_sigin_join_reason_green);
            iconView.setImageResource(R.mipmap.ic_success2);

        } else if (approvalStateEnum.value() == SignJoinApprovalState.STATE_WAITING.value()) {

            rootLayout.setBackgroundResource(R.drawable.bg_sigin_join_reason_yellow);
            iconView.setImageResource(R.mipmap.ic_alert_waiting);

        } else if (approvalStateEnum.value() == SignJoinApprovalState.STATE_NOT_APPROVALED.value()) {

            rootLayout.setBackgroundResource(R.drawable.bg_sigin_join_reason_pink1);
            iconView.setImageResource(R.mipmap.ic_alert_error);

        }

        // The title is set whatever the state, even when no branch matched.
        titleView.setText(title);
    }

}
