/*
 * Binds a district survey row: the yard name and standard address as given, then the floor,
 * building and resident counts, each followed by its unit suffix.
 */
package com.galdara.business.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.BusinessDistrictSurveyBean;

import org.jetbrains.annotations.NotNull;

public class BusinessDistrictSurveyAdapter extends BaseQuickAdapter<BusinessDistrictSurveyBean, BaseViewHolder> {
    public BusinessDistrictSurveyAdapter() {
        super(R.layout.item_business_district_survey);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, BusinessDistrictSurveyBean item) {
        // Counts are joined to their suffix by plain string concatenation, so 12 shows as 12
        // followed by the unit, with no formatting or grouping.
        helper.setText(R.id.tvDistrictName, item.getYardName())
                .setText(R.id.tvDistrictLocation, item.getStandardAddress())
                .setText(R.id.tvOne, item.getFloorCount() + "户")
                .setText(R.id.tvTwo, item.getBuilCount() + "栋")
                .setText(R.id.tvThree, item.getResidentCount() + "人");
    }
}
