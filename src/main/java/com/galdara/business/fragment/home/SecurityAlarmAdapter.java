/*
 * Fills each item_security_alarm row from a SecurityAlarmBean, putting the device and alarm names
 * in the title and the address and alarm time in their own text views.
 */
package com.galdara.business.fragment.home;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.SecurityAlarmBean;

public class SecurityAlarmAdapter extends BaseQuickAdapter<SecurityAlarmBean, BaseViewHolder> {
    public SecurityAlarmAdapter() {
        super(R.layout.item_security_alarm);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SecurityAlarmBean item) {
        // The two names are joined with no separator.
        helper.setText(R.id.atvSecurityAlarmTitle, item.getDeviceName() + item.getAlarmName())
                .setText(R.id.atvInstallPosition, item.getAddress())
                .setText(R.id.atvInstallTime, item.getAlarmTime());
    }
}
