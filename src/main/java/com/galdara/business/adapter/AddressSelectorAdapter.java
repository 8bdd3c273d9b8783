/*
 * Lists region names for an address picker, drawing the checked region in the highlight colour and
 * all the others in the default text colour.
 */
package com.galdara.business.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.RegionBean;
import com.xuexiang.xui.utils.ResUtils;

public class AddressSelectorAdapter extends BaseQuickAdapter<RegionBean, BaseViewHolder> {

    public AddressSelectorAdapter() {
        super(R.layout.item_city_name);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RegionBean item) {
        // The colour is chosen from isChecked on every bind. Changing the selection means updating
        // the beans and notifying the adapter so the rows recolour.
        holder.setText(R.id.atvCityName, item.getName())
                .setTextColor(R.id.atvCityName, ResUtils.getColor(
                        item.isChecked() ? R.color.color_d83737 : R.color.color_333333
                ));
    }
}
