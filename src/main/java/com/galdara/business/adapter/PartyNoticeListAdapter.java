/*
 * Fills an item_party_notice row from a PartyNoticeListBean.RowsDTO with the notice title, the
 * author name and the date part of the creation time. It loads no image.
 */
package com.galdara.business.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.PartyNoticeListBean;

public class PartyNoticeListAdapter extends BaseQuickAdapter<PartyNoticeListBean.RowsDTO, BaseViewHolder> {

    public PartyNoticeListAdapter() {
        super(R.layout.item_party_notice);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PartyNoticeListBean.RowsDTO item) {
        // Only the text before the first space of the creation time is kept; a value with no space
        // is shown whole.
        String[] arr = item.getCreationTime().split(" ");
        holder.setText(R.id.tv_title, item.getNoticeTitle())
                .setText(R.id.tv_author, item.getName())
                .setText(R.id.tv_time, arr[0]);

    }
}
