/*
 * Fills filing record rows with the record name and report time, both shown as stored text with no
 * formatting.
 */
package com.galdara.business.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.FilingRecordBean;

public class FilingRecordAdapter extends BaseQuickAdapter<FilingRecordBean, BaseViewHolder> {

    public FilingRecordAdapter() {
        super(R.layout.item_filing_record);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FilingRecordBean item) {

        helper.setText(R.id.atvContent1, item.getName())
                .setText(R.id.atvRecordTime2, item.getReportTime());
    }
}
