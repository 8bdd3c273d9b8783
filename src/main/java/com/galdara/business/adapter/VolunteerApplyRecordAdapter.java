/*
 * Binds one of the user's volunteer activity sign-up records, with the same activity details,
 * status colours and sign-up progress as the activity list. It adds a divider that shows only on
 * the first data row and a reason view driven by the sign-up approval state.
 */
package com.galdara.business.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.VolunteerApplyRecordBean;
import com.galdara.business.entity.enumtype.SignJoinApprovalState;
import com.galdara.business.widget.SignJoinRecordReasonView;

/**
 * 我的志愿者活动报名审批记录列表适配器类
 */
public class VolunteerApplyRecordAdapter extends BaseQuickAdapter<VolunteerApplyRecordBean, BaseViewHolder> {
    public VolunteerApplyRecordAdapter() {
        super(R.layout.item_volunteer_apply_record);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, VolunteerApplyRecordBean volunteerApplyRecordBean) {
        // The layout position counts header views, so subtracting getHeaderLayoutCount gives the
        // data index. With one header, the row at layout position 1 has index 0 and keeps
        // view_top_ge, and every later row hides it.
        baseViewHolder.setGone(R.id.view_top_ge, baseViewHolder.getLayoutPosition() - getHeaderLayoutCount() != 0)
                .setText(R.id.tv_title, volunteerApplyRecordBean.getTitle())
                .setText(R.id.tv_start_end_time, volunteerApplyRecordBean.getTimeStr())
                .setText(R.id.tv_volunteer_act_addr, volunteerApplyRecordBean.getAddress())
                .setText(R.id.tv_publish_msg, String.format(getContext().getString(R.string.publish_placeholder)
                        , volunteerApplyRecordBean.getPublishingOrgName()))
                .setText(R.id.tv_cur_state, volunteerApplyRecordBean.getActivityStatus());

        // Only "进行中" (in progress) and "未开始" (not started) recolour the status label; other
        // statuses are left as they are.
        if("进行中".equals(volunteerApplyRecordBean.getActivityStatus())){
            baseViewHolder.setTextColor(R.id.tv_cur_state,getContext().getResources().getColor(R.color.color_3E62FF));
            baseViewHolder.setBackgroundColor(R.id.tv_cur_state,getContext().getResources().getColor(R.color.color_E5EEFF));
        }

        if("未开始".equals(volunteerApplyRecordBean.getActivityStatus())){
            baseViewHolder.setTextColor(R.id.tv_cur_state,getContext().getResources().getColor(R.color.color_ff4a11));
            baseViewHolder.setBackgroundColor(R.id.tv_cur_state,getContext().getResources().getColor(R.color.color_FFF2EE));
        }

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(volunteerApplyRecordBean.getSignUpTotal()+"/"+volunteerApplyRecordBean.getPeopleNumber());
        // For 5 sign-ups out of 20 the text is "5/20", and only "5" (characters 0 to 1) is tinted.
        // A capacity of zero or below skips the tint.
        if(volunteerApplyRecordBean.getPeopleNumber()>0){
            spannableStringBuilder.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_ff4a11)),0
                    ,String.valueOf(volunteerApplyRecordBean.getSignUpTotal()).length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        baseViewHolder.setText(R.id.tv_cur_progress_num,spannableStringBuilder);


        // The sign-up status is mapped to a SignJoinApprovalState, which, together with the status
        // text, decides what the reason view shows.
        SignJoinApprovalState state = SignJoinApprovalState.buildSignStateType(volunteerApplyRecordBean.getSignUpStatus());

        SignJoinRecordReasonView reasonView =  baseViewHolder.getView(R.id.sign_join_record_reason_view);
        reasonView.setContent(state,volunteerApplyRecordBean.getSignUpStatusStr());
    }
}
