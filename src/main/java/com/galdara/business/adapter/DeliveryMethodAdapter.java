/*
 * Shows delivery-method choices: each row's name and checkbox come from a DeliveryMethodBean, with
 * no child-click ids registered.
 */
package com.galdara.business.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.DeliveryMethodBean;

public class DeliveryMethodAdapter extends BaseQuickAdapter<DeliveryMethodBean, BaseViewHolder> {

    public DeliveryMethodAdapter() {
        super(R.layout.item_delivery_method);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DeliveryMethodBean item) {
        // The checkbox mirrors isChecked on each bind, so a selection must be changed in the bean
        // and the row rebound before it shows.
        helper.setText(R.id.atvItemContent, item.getName());
        ((AppCompatCheckBox)helper.getView(R.id.acbSelectItem)).setChecked(item.isChecked());
    }
}
