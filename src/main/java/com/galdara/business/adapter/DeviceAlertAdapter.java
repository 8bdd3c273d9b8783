/*
 * Supplies the item_device_alert layout as the row view for a list of DeviceAlertResponseBean
 * alerts, with no child-click ids registered.
 */
package com.galdara.business.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.DeviceAlertResponseBean;

public class DeviceAlertAdapter extends BaseQuickAdapter<DeviceAlertResponseBean, BaseViewHolder> {

    public DeviceAlertAdapter() {
        super(R.layout.item_device_alert);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DeviceAlertResponseBean item) {

    }
}
