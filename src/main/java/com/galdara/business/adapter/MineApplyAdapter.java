/*
 * Binds application records into item_mine_apply rows showing the applicant name, creation time,
 * temperature in Celsius and a status button. The status string chooses the button's label and
 * fill colour.
 */
package com.galdara.business.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.MineApplyBean;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public class MineApplyAdapter extends BaseQuickAdapter<MineApplyBean, BaseViewHolder> {
    public MineApplyAdapter() {
        super(R.layout.item_mine_apply);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MineApplyBean item) {
        // A temperature of 36.5 displays as "36.5°C".
        helper.setText(R.id.atvApplyName, item.getName())
                .setText(R.id.atvApplyTime, item.getCreateTime())
                .setText(R.id.atvTemperature, item.getTemperature() + "°C");
        SuperButton superButton = helper.getView(R.id.sbApplyStatus);
        //状态值（0已通过 1待审批 2已驳回）
        switch (item.getStatus()) {
            case "0":
                helper.setText(R.id.sbApplyStatus, "已通过");
                superButton.setShapeSolidColor(ResUtils.getColor(R.color.color_0E82F6));
                // The new fill takes effect only once setUseShape rebuilds the shape background,
                // so it follows the colour setter in every branch.
                superButton.setUseShape();
                break;
            case "1":
                helper.setText(R.id.sbApplyStatus, "待审批");
                superButton.setShapeSolidColor(ResUtils.getColor(R.color.color_fc4b16));
                superButton.setUseShape();
                break;
            case "2":
                helper.setText(R.id.sbApplyStatus, "已驳回");
                superButton.setShapeSolidColor(ResUtils.getColor(R.color.theme_red));
                superButton.setUseShape();
                break;
        }
    }
}
