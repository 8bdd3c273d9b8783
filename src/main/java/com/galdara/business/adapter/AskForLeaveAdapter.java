/*
 * Renders leave requests: a round avatar with the applicant's name beneath it, then the leave
 * type, start and end times, role name and approval state. The avatar path goes after the base
 * image URL, loads without disk caching, and uses the default avatar drawable as its placeholder.
 * Two string switches map the type codes "matter", "sick" and "rest", and the approval codes
 * "wait", "pass" and "fail", to labels. The approval also colours its text and the side marker
 * view.
 */
package com.galdara.business.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.AskForLeaveBean;
import com.galdara.business.widget.CircleTextImageView;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

public class AskForLeaveAdapter extends BaseQuickAdapter<AskForLeaveBean, BaseViewHolder> {

    public AskForLeaveAdapter() {
        super(R.layout.item_ask_for_leave);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AskForLeaveBean item) {
        CircleTextImageView civAvatar = holder.getView(R.id.civAvatar);
        civAvatar.setBottomText(item.getName());
        // DiskCacheStrategyEnum.NONE keeps avatars out of the disk cache.
        ImageLoader.get().loadImage(civAvatar, Url.BASE_IMAGE_URL + item.getAvatarAddr(), ResUtils.getDrawable(R.mipmap.ic_default_avatar),
                DiskCacheStrategyEnum.NONE);
        // A null type throws NullPointerException from the String switch. An unknown code leaves
        // the previous label on a recycled holder.
        switch (item.getLeaveType()) {
            case "matter":
                holder.setText(R.id.atvLeaveType, "请假类型：事假");
                break;
            case "sick":
                holder.setText(R.id.atvLeaveType, "请假类型：病假");
                break;
            case "rest":
                holder.setText(R.id.atvLeaveType, "请假类型：调休");
                break;
        }
        holder.setText(R.id.atvStartTime, "开始时间：" + item.getStartTime())
                .setText(R.id.atvEndTime, "结束时间：" + item.getEndTime())
                .setText(R.id.atvPosition, item.getMerchantRoleName());
        // Each approval case gives the text and the marker background the same colour resource, so
        // the marker matches the status word. The same null and unknown-value rules apply as for
        // the type switch.
        switch (item.getApprovalStatus()) {
            case "wait":
                holder.setText(R.id.atvApproval, "待审批")
                        .setTextColor(R.id.atvApproval, ResUtils.getColor(R.color.color_0E82F6))
                        .setBackgroundColor(R.id.viewSign, ResUtils.getColor(R.color.color_0E82F6));
                break;
            case "pass":
                holder.setText(R.id.atvApproval, "审批通过")
                        .setTextColor(R.id.atvApproval, ResUtils.getColor(R.color.color_13D5AC))
                        .setBackgroundColor(R.id.viewSign, ResUtils.getColor(R.color.color_13D5AC));
                break;
            case "fail":
                holder.setText(R.id.atvApproval, "不通过")
                        .setTextColor(R.id.atvApproval, ResUtils.getColor(R.color.color_ff4a11))
                        .setBackgroundColor(R.id.viewSign, ResUtils.getColor(R.color.color_ff4a11));
                break;
        }
    }
}
