/*
 * Lists medium and high risk areas, showing each area's name and location with an icon and colour
 * scheme that depend on its grade.
 */
package com.galdara.business.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.adapter.entity.MediumHighRiskBean;
import com.xuexiang.xui.utils.ResUtils;

/**
 * 中高风险区域
 */
public class MediumHighRiskAdapter extends BaseQuickAdapter<MediumHighRiskBean, BaseViewHolder> {

    public MediumHighRiskAdapter() {
        super(R.layout.item_midium_high_risk);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MediumHighRiskBean mediumHighRiskBean) {
        // Only the exact grade "中等风险" (medium risk) gets the mid-risk icon and the 1cba91 and
        // effbf7 colours; any other grade string falls through to the high-risk icon and the
        // e97978 and fff8f8 colours. The location view carries both the text colour and the
        // background.
        holder.setText(R.id.atvRiskAddress, mediumHighRiskBean.getName())
                .setText(R.id.aivCommunity, mediumHighRiskBean.getLocation())
                .setImageResource(R.id.aivRiskStatus, mediumHighRiskBean.getGrade().equals("中等风险") ? R.mipmap.ic_risk_mid : R.mipmap.ic_risk_high)
                .setTextColor(R.id.aivCommunity, ResUtils.getColor(mediumHighRiskBean.getGrade().equals("中等风险") ? R.color.color_1cba91 : R.color.color_e97978))
                .setBackgroundColor(R.id.aivCommunity, ResUtils.getColor(mediumHighRiskBean.getGrade().equals("中等风险") ? R.color.color_effbf7 : R.color.color_fff8f8));
    }
}
