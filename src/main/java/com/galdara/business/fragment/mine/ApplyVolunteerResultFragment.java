/*
 * Shows the outcome of a volunteer application. An integer audit flag from the fragment arguments
 * is mapped to a VolunteerApprovalState. The icon, title, message and edit-button visibility then
 * switch between the waiting state and every other state. For any state other than waiting, the
 * volunteer detail is fetched and the message is rewritten to include the rejection reason.
 */
package com.galdara.business.fragment.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.OnError;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.VolunteerDetailInfo;
import com.galdara.business.entity.enumtype.VolunteerApprovalState;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.RxHttp;

/**
 * 申请志愿者结果Fragment
 */
@Page(name = "申请结果页")
public class ApplyVolunteerResultFragment extends BaseFragment {

    /**
     * Stays null when the fragment has no arguments; null is not STATE_APPROVAL_WAIT, so the page
     * then takes the not-passed branch everywhere, including the detail request.
     */
    public VolunteerApprovalState approvalState;

    /**
     * 获取志愿者详细信息
     */
    private void loadVolunteerDetail() {
        // Posts with no body fields. The success callback replaces the message set in initViews
        // with the formatted placeholder, using "无" when the reason is null or empty; failures are
        // only logged. RxLife ties the subscription to this fragment's lifecycle.
        RxHttp.postJson(Url.getBaseUrl() + Url.VOLUNTEER_DETAIL_INFO)
                .asResponse(VolunteerDetailInfo.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(volunteerDetailInfo -> {
                    TextView tvApplyMsg = findViewById(R.id.tv_apply_msg);
                    tvApplyMsg.setText(String.format(getResources().getString(R.string.apply_failed_msg_placeholder), TextUtils.isEmpty(volunteerDetailInfo.getReason()) ? "无" : volunteerDetailInfo.getReason()));
                }, (OnError) error -> Log.e(tag, error.getErrorMsg()));
    }

    @Override
    protected void initViews() {
        // The status bar is only restyled while the fragment is attached to an activity.
        if (getActivity() != null) {
            StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);
        }

        findViewById(R.id.iv_return).setOnClickListener(view -> {
            popToBack();
        });

        Bundle arguments = getArguments();
        if (arguments != null) {
            // Bundle.getInt returns 0 when the key is absent, so a bundle without the flag still
            // builds a state from 0.
            int flag = arguments.getInt("JUMP_KEY_APPLY_VOLUNTEER_AUDIT_FLAG");
            approvalState = VolunteerApprovalState.buildVolunteerApprovalType(flag);
        }

        // 设置申请状态图
        ImageView ivResult = findViewById(R.id.iv_result);
        // This and the following checks treat only STATE_APPROVAL_WAIT as success; every other
        // state shows the failed icon, title and message.
        ivResult.setImageResource(approvalState == VolunteerApprovalState.STATE_APPROVAL_WAIT ? R.mipmap.ic_success : R.mipmap.ic_failed);

        // 设置状态文本
        TextView tvApplyTitle = findViewById(R.id.tv_apply_title);
        tvApplyTitle.setText(approvalState == VolunteerApprovalState.STATE_APPROVAL_WAIT ? getResources().getString(R.string.commit_success) : getResources().getString(R.string.apply_not_pass));

        // 设置提示信息
        TextView tvApplyMsg = findViewById(R.id.tv_apply_msg);
        tvApplyMsg.setText(approvalState == VolunteerApprovalState.STATE_APPROVAL_WAIT ? getResources().getString(R.string.apply_success_msg) : getResources().getString(R.string.apply_failed_msg));

        // 编辑信息按钮
        TextView tvEditVolunteerInfo= findViewById(R.id.tv_edit_volunteer_info);
        // Editing is only offered when the application was not accepted for review, i.e. any
        // non-waiting state.
        tvEditVolunteerInfo.setVisibility(approvalState == VolunteerApprovalState.STATE_APPROVAL_WAIT ? View.GONE : View.VISIBLE);
        // Opens the update page in a new activity with VOLUNTEER_IS_APPLY false, then pops this
        // result page so going back does not return to a stale result.
        tvEditVolunteerInfo.setOnClickListener(view -> {
            PageOption pageOption = PageOption.to(ApplyUpdateVolunteerFragment.class);
            pageOption.setNewActivity(true);
            pageOption.putBoolean("VOLUNTEER_IS_APPLY", false);
            pageOption.open(this);
            popToBack();
        });

        // Runs after the default message is set, so a successful response overwrites that message
        // with the reason.
        if(approvalState != VolunteerApprovalState.STATE_APPROVAL_WAIT) {
            loadVolunteerDetail();
        }
    }

    @Override
    protected TitleBar setupTitleBar() {
        // No title bar; the layout's iv_return acts as the back control.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_apply_volunteer;
    }
}
