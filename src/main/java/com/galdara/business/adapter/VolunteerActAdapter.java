/*
 * Fills a volunteer activity card with its title, time range, address, publishing organisation and
 * status, and colours two known statuses. Sign-ups against capacity are rendered as "signed/total"
 * with the signed part highlighted.
 */
package com.galdara.business.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.VolunteerActBean;

/**
 * 志愿活动列表适配器
 */
public class VolunteerActAdapter extends BaseQuickAdapter<VolunteerActBean, BaseViewHolder> {
    public VolunteerActAdapter() {
        super(R.layout.layout_volunteer_act);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, VolunteerActBean volunteerActBean) {
        baseViewHolder.setText(R.id.tv_title, volunteerActBean.getTitle())
                .setText(R.id.tv_start_end_time, volunteerActBean.getTimeStr())
                .setText(R.id.tv_volunteer_act_addr, volunteerActBean.getAddress())
                .setText(R.id.tv_publish_msg, String.format(getContext().getString(R.string.publish_placeholder)
                        , volunteerActBean.getPublishingOrgName()))
                .setText(R.id.tv_cur_state, volunteerActBean.getActivityStatus());

        // Only the statuses "进行中" (in progress) and "未开始" (not started) set text and background
        // colours, each from its own pair of colour resources; any other status leaves the label's
        // colours untouched by this method.
        if("进行中".equals(volunteerActBean.getActivityStatus())){
            baseViewHolder.setTextColor(R.id.tv_cur_state,getContext().getResources().getColor(R.color.color_3E62FF));
            baseViewHolder.setBackgroundColor(R.id.tv_cur_state,getContext().getResources().getColor(R.color.color_E5EEFF));
        }

        if("未开始".equals(volunteerActBean.getActivityStatus())){
            baseViewHolder.setTextColor(R.id.tv_cur_state,getContext().getResources().getColor(R.color.color_ff4a11));
            baseViewHolder.setBackgroundColor(R.id.tv_cur_state,getContext().getResources().getColor(R.color.color_FFF2EE));
        }

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(volunteerActBean.getSignUpTotal()+"/"+volunteerActBean.getPeopleNumber());
        // Example: 12 sign-ups out of 30 gives "12/30", and the span covers characters 0 to 2,
        // colouring "12". A capacity of zero or less leaves the text uncoloured.
        if(volunteerActBean.getPeopleNumber()>0){
            spannableStringBuilder.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_ff4a11)),0
                    ,String.valueOf(volunteerActBean.getSignUpTotal()).length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        baseViewHolder.setText(R.id.tv_cur_progress_num,spannableStringBuilder);
    }
}
