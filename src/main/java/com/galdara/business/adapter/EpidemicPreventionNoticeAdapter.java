/*
 * Fills each epidemic prevention notice row with its title and a creation time passed through the
 * one-argument TimeUtils.formatTime overload, so the shown pattern is whatever that overload uses.
 */
package com.galdara.business.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.EpidemicPreventionNoticeBean;
import com.galdara.business.utils.TimeUtils;

public class EpidemicPreventionNoticeAdapter extends BaseQuickAdapter<EpidemicPreventionNoticeBean, BaseViewHolder> {

    public EpidemicPreventionNoticeAdapter() {
        super(R.layout.item_epidemic_prevention_notice);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, EpidemicPreventionNoticeBean item) {
        helper.setText(R.id.atvContent1, item.getNoticeTitle())
                .setText(R.id.atvTime1, TimeUtils.formatTime(item.getCreateTime()));
    }
}
