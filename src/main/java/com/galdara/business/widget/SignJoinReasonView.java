/*
 * Shows the approval result banner for a sign-up. setContent colors the background and picks an
 * icon from the approval state, then sets the title and content text.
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
 * @Description 签约团队报名审核结果原因展示
 */
public class SignJoinReasonView extends LinearLayout {

    private ConstraintLayout rootLayout;
    private ImageView iconView;
    private TextView titleView,contentView;

    public SignJoinReasonView(Context context) {
        this(context,null);
    }

    public SignJoinReasonView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignJoinReasonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaching the inflated layout to this view lets the lookups below find its children by
        // id.
        LayoutInflater.from(context).inflate(R.layout.layout_sign_join_reason, this, true);

        rootLayout = (ConstraintLayout) findViewById(R.id.con_root_join_reason);
        iconView = (ImageView) findViewById(R.id.iv_alert_);
        titleView = (TextView) findViewById(R.id.tv_reason_title);
        contentView = (TextView) findViewById(R.id.tv_reason_content);
    }

    /**
     * 设置内容
     * @param approvalStateEnum  审批状态
     * @param title 标题
     * @param content 内容
     */
    public void setContent(SignJoinApprovalState approvalStateEnum,String title,String content) {
        // States are compared by their value(). Success gives the green background with the
        // success icon, wait-approval gives the yellow one with the waiting icon, and reject gives
        // the pink background with the error icon. Any other state keeps the background and icon
        // from the layout or the previous call, and a null state throws NullPointerException.
        if (approvalStateEnum.value() == SignJoinApprovalState.STATE_SUCCESS.value()) {
            rootLayout.setBackgroundResource(R.drawable.bg_sigin_join_reason_green);
            iconView.setImageResource(R.mipmap.ic_success2);
        } else if (approvalStateEnum.value() == SignJoinApprovalState.STATE_WAIT_APPROVAL.value()) {
            rootLayout.setBackgroundResource(R.drawable.bg_sigin_join_reason_yellow);
            iconView.setImageResource(R.mipmap.ic_alert_waiting);
        } else if (approvalStateEnum.value() == SignJoinApprovalState.STATE_REJECT.value()) {
            rootLayout.setBackgroundResource(R.drawable.bg_sigin_join_reason_pink2);
            iconView.setImageResource(R.mipmap.ic_alert_error);
        }

        // Both texts are set whatever the state, even when no branch above matched.
        titleView.setText(title);
        contentView.setText(content);
    }
}
