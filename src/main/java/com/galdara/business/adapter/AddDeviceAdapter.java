/*
 * Shows each device with its name, an id prefixed with a label, and an online-state label, and
 * forwards taps on the selection checkbox to the child click listener. The status string picks the
 * label text and colour: green for "online", grey for "offline" and for "unknown".
 */
package com.galdara.business.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.AddDeviceBean;
import com.xuexiang.xui.utils.ResUtils;

public class AddDeviceAdapter extends BaseQuickAdapter<AddDeviceBean, BaseViewHolder> {

    public AddDeviceAdapter() {
        super(R.layout.item_add_device);
        addChildClickViewIds(R.id.acbSelectedDevice);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AddDeviceBean item) {
        holder.setText(R.id.atvDeviceName, item.getDeviceName())
                .setText(R.id.atvDeviceNum, "设备ID:" + item.getDeviceId());
        AppCompatTextView atvOnlineStatus = holder.getView(R.id.atvOnlineStatus);
        // A switch on a String throws NullPointerException when the value is null. Any other
        // unmatched string leaves the label as the recycled holder last set it.
        switch (item.getDeviceStatus()) {
            case "online":
                atvOnlineStatus.setText("在线");
                atvOnlineStatus.setTextColor(ResUtils.getColor(R.color.color_26d568));
                break;
            case "offline":
                atvOnlineStatus.setText("离线");
                atvOnlineStatus.setTextColor(ResUtils.getColor(R.color.color_b6b6b6));
                break;
            case "unknown":
                atvOnlineStatus.setText("未知");
                atvOnlineStatus.setTextColor(ResUtils.getColor(R.color.color_b6b6b6));
                break;
        }
    }
}
