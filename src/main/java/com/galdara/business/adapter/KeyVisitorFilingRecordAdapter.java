/*
 * Shows key visitor filing records as rows giving the visitor's name, body temperature in degrees
 * Celsius and filing time.
 */
package com.galdara.business.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.KeyVisitorFilingRecordBean;

/**
 * 重点访客报备记录
 */
public class KeyVisitorFilingRecordAdapter extends BaseQuickAdapter<KeyVisitorFilingRecordBean, BaseViewHolder> {

    public KeyVisitorFilingRecordAdapter() {
        super(R.layout.item_key_visitor_filing_record);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, KeyVisitorFilingRecordBean keyVisitorFilingRecordBean) {
        // The temperature and time get their labels here, and the creation time is shown as the
        // bean returns it, with no formatting.
        holder.setText(R.id.atvVisitorName, keyVisitorFilingRecordBean.getRealName())
                .setText(R.id.atvTemperature, "体温：" + keyVisitorFilingRecordBean.getBodyTemperature() + "°C")
                .setText(R.id.atvFilingTime, "报备时间：" + keyVisitorFilingRecordBean.getCreateTime());
    }
}
