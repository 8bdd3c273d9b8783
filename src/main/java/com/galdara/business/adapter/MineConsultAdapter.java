/*
 * Binds consultation records into item_mine_consult rows with the title, formatted creation time,
 * answering department and a reply-state label whose text and colour follow the numeric status.
 */
package com.galdara.business.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.MineConsultBean;
import com.galdara.business.utils.TimeUtils;
import com.xuexiang.xui.utils.ResUtils;

/**
 * 我的咨询列表适配器
 */
public class MineConsultAdapter extends BaseQuickAdapter<MineConsultBean, BaseViewHolder> {

    public MineConsultAdapter() {
        super(R.layout.item_mine_consult);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MineConsultBean item) {
        helper.setText(R.id.tvQuestionName, item.getTitle())
                .setText(R.id.tvPublicTime, TimeUtils.formatTime(item.getCreateTime()))
                .setText(R.id.tvReplyDepartment, item.getCenterTypeName());
        //状态1:待回复、2:已回复、3：「已回复」标记成「已办结」、4 无效
        switch (item.getStatus()) {
            // The replied and closed states share color_ff4a11, so only the text tells them apart.
            case 2:
                helper.setText(R.id.tvReplyState, "已回复")
                        .setTextColor(R.id.tvReplyState, ResUtils.getColor(R.color.color_ff4a11));
                break;
            case 3:
                helper.setText(R.id.tvReplyState, "已办结")
                        .setTextColor(R.id.tvReplyState, ResUtils.getColor(R.color.color_ff4a11));
                break;
            case 4:
                helper.setText(R.id.tvReplyState, "无效")
                        .setTextColor(R.id.tvReplyState, ResUtils.getColor(R.color.color_a1a1a1));
                break;
            // Any status other than 2, 3 or 4 lands here, including 1 and unexpected values, and
            // shows "未回复" in color_ff791c, so every row always gets a label and a colour.
            default:
                helper.setText(R.id.tvReplyState, "未回复")
                        .setTextColor(R.id.tvReplyState, ResUtils.getColor(R.color.color_ff791c));
                break;
        }
    }

}
