/*
 * Lists government departments as selectable rows: each shows the department name, with a white
 * background when selected and color_e6e6e6 when not.
 */
package com.galdara.business.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.GovernmentDepartmentBean;
import com.xuexiang.xui.utils.ResUtils;

public class GovGuidanceDepartmentListAdapter extends BaseQuickAdapter<GovernmentDepartmentBean, BaseViewHolder> {


    public GovGuidanceDepartmentListAdapter() {
        super(R.layout.item_gov_guidance_department);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GovernmentDepartmentBean item) {
        helper.setText(R.id.tv_department_name, item.getName());

        TextView tvDepartmentName = helper.getView(R.id.tv_department_name);
        // Both branches set the background because a recycled row would otherwise keep the
        // previous item's colour.
        if (item.isSelect()){
            tvDepartmentName.setBackgroundColor(ResUtils.getColor(R.color.color_white));
        }else{
            tvDepartmentName.setBackgroundColor(ResUtils.getColor(R.color.color_e6e6e6));
        }
    }
}
