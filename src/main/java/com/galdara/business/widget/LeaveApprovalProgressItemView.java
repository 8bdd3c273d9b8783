/*
 * One step of a leave-approval timeline: a dot above the approver's name and a state label,
 * stacked and centred. setData maps the state to one of two looks: green dot and green label when
 * it equals the pass value, grey dot and grey label for any other state, null included.
 */
package com.galdara.business.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdara.business.entity.enumtype.LeaveApprovalState;

/**
 * 请假审批进度中的一个节点：圆点、审批人姓名、审批状态
 * <p>
 * 已通过为绿色，待审批为灰色，与进度条的绿线、灰线一致。
 */
public class LeaveApprovalProgressItemView extends LinearLayout {

    /**
     * Used for both the dot and the state text when passed; the wait colour only for the dot.
     */
    private static final int COLOR_PASS = 0xFF66CA82;
    private static final int COLOR_WAIT = 0xFFD1CECE;

    private final View dotView;
    private final TextView nameView;
    private final TextView stateView;

    public LeaveApprovalProgressItemView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // 12dp to px by truncation, e.g. density 2.75 gives 33px.
        int dotSize = (int) (12 * getResources().getDisplayMetrics().density);
        dotView = new View(context);
        addView(dotView, new LayoutParams(dotSize, dotSize));
        nameView = text(14, 0xFF333333);
        stateView = text(12, 0xFF999999);
    }

    public void setData(LeaveApprovalState state, String name) {
        boolean pass = state == LeaveApprovalState.STATE_APPROVAL_PASS;
        // A new oval drawable on each call, so no two items share a background instance.
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(pass ? COLOR_PASS : COLOR_WAIT);
        dotView.setBackground(dot);
        nameView.setText(name);
        stateView.setText(pass ? "已通过" : "待审批");
        stateView.setTextColor(pass ? COLOR_PASS : 0xFF999999);
    }

    private TextView text(float sp, int color) {
        TextView textView = new TextView(getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        textView.setTextColor(color);
        textView.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // 6dp gap above each label; labels are added in call order, so the name sits under the dot
        // and the state under the name.
        params.topMargin = (int) (6 * getResources().getDisplayMetrics().density);
        addView(textView, params);
        return textView;
    }
}
