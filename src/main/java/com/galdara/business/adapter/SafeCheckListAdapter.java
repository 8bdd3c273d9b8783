/*
 * Shows safety-inspection records with the enterprise name, the problem description and a state
 * label image. The label is chosen from the status, overdue and review flags. The review button is
 * a registered child-click target and is visible only in the awaiting-review case.
 */
package com.galdara.business.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.SafeCheckListBean;

/**
 * 安全排查列表
 */
public class SafeCheckListAdapter extends BaseQuickAdapter<SafeCheckListBean, BaseViewHolder> {
    public SafeCheckListAdapter() {
        super(R.layout.item_safe_check_list);
        // Clicks on sbReviewCheck reach the host's child-click listener. Every state bound below
        // except awaiting review hides it.
        addChildClickViewIds(R.id.sbReviewCheck);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SafeCheckListBean item) {
        //设置位置和内容
        helper.setText(R.id.atvCheckPosition, item.getEnterpriseName())
                .setText(R.id.atvCheckContent, item.getProblemDescribe());

        //整改状态处理
        switch (item.getStatus()) {
            // Statuses outside 0–2 match no case and leave the label and button as the recycled
            // row last had them.
            case 0: //隐患
                helper.setImageResource(R.id.aivLabelState, R.mipmap.ic_hidden_danger)
                        .setGone(R.id.sbReviewCheck, true);
                break;
            case 1: //未整改

                // For unrectified items the overdue flag wins: isOverdue 1 shows the timeout label
                // and hides the review button even when reviewIcon is true.
                if (item.getIsOverdue() == 1) {
                    //超时
                    helper.setImageResource(R.id.aivLabelState, R.mipmap.ic_label_timeout)
                            .setGone(R.id.sbReviewCheck, true);
                } else {
                    //还未超时，判断是否显示（待复查/未整改）（存在为true）
                    if (item.isReviewIcon()) {
                        // Only this case, not overdue with reviewIcon true, shows the
                        // awaiting-review label and makes the review button visible.
                        helper.setImageResource(R.id.aivLabelState, R.mipmap.ic_to_be_rectified)
                                .setVisible(R.id.sbReviewCheck, true);
                    } else {
                        helper.setImageResource(R.id.aivLabelState, R.mipmap.ic_no_rectified)
                                .setGone(R.id.sbReviewCheck, true);
                    }
                }
                break;
            case 2: //已整改
                helper.setImageResource(R.id.aivLabelState, R.mipmap.ic_rectified)
                        .setGone(R.id.sbReviewCheck, true);
                break;
        }

    }

}
