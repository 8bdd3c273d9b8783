/*
 * Binds security-device rows with name, online state and address; taps on the delete icon go to
 * the child-click listener.
 */
package com.galdara.business.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.SecurityDeviceBean;

public class DeviceListAdapter extends BaseQuickAdapter<SecurityDeviceBean, BaseViewHolder> {

    public DeviceListAdapter() {
        super(R.layout.item_device_list);
        addChildClickViewIds(R.id.iv_delete);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SecurityDeviceBean item) {

        // The bottom divider shows only on the last data row: with one header, layout position 3
        // is data index 2, which is last only when the list holds 3 items.
        helper.setGone(R.id.view_top_ge_bottom, helper.getLayoutPosition() - getHeaderLayoutCount() != getData().size() - 1);
        // Only the exact string "ON" counts as online; null or any other value shows offline, and
        // the constant-first equals tolerates null.
        boolean isOnLine = "ON".equals(item.getOnline());
        helper.setText(R.id.tv_title, item.getDeviceName())
                .setText(R.id.tv_online_state, isOnLine ? "在线" : "离线")
                .setText(R.id.tv_content, item.getDeviceAddress());
    }
}
