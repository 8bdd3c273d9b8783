/*
 * Turns crowd statistics rows into an age-group label and a head count. convert switches on the
 * bean's name code and, for each of five known codes, writes the matching group label and the
 * count followed by the counting suffix.
 */
package com.galdara.business.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.RecombinationCrowdBean;

import org.jetbrains.annotations.NotNull;

public class BusinessCircleCrowdAdapter extends BaseQuickAdapter<RecombinationCrowdBean, BaseViewHolder> {
    public BusinessCircleCrowdAdapter() {
        super(R.layout.item_business_circle_crowd);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, RecombinationCrowdBean item) {
        // Codes other than et, sn, qn, zn and ln match no case and set no text on the row. A null
        // name makes the string switch throw NullPointerException.
        switch (item.getName()) {
            case "et"://婴幼儿
                helper.setText(R.id.tvPersonType, "婴幼儿").setText(R.id.tvNameNum, item.getNameNus() + "名");
                break;
            case "sn"://少年
                helper.setText(R.id.tvPersonType, "少年").setText(R.id.tvNameNum, item.getNameNus() + "名");
                break;
            case "qn"://青年
                helper.setText(R.id.tvPersonType, "青年").setText(R.id.tvNameNum, item.getNameNus() + "名");
                break;

            case "zn"://中年
                helper.setText(R.id.tvPersonType, "中年").setText(R.id.tvNameNum, item.getNameNus() + "名");
                break;

            case "ln"://老年
                helper.setText(R.id.tvPersonType, "老年").setText(R.id.tvNameNum, item.getNameNus() + "名");
                break;
        }


    }
}
