/*
 * Lists snap report summaries from RandomSnapListItemResponseBean with title, detail, creation
 * time, an optional person-in-charge line and an icon that marks event items.
 */
package com.galdara.business.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.RandomSnapListItemResponseBean;

public class RandomSnapListAdapter extends BaseQuickAdapter<RandomSnapListItemResponseBean.SnapListItemBean, BaseViewHolder> {
    public RandomSnapListAdapter() {
        super(R.layout.item_random_snap);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RandomSnapListItemResponseBean.SnapListItemBean item) {
        // Subtracting getHeaderLayoutCount() gives the data index, so the bottom divider shows only on the last row;
        // the person line hides when no charge person name is set.
        helper.setGone(R.id.view_ge_bottom,helper.getLayoutPosition()- getHeaderLayoutCount() != getData().size()-1)
                .setGone(R.id.tv_process_person,item.getChargePersonName()==null);
        // The person name is put into a string resource placeholder; when it is null the text is
        // still set, but the view was already hidden above.
        helper.setText(R.id.tv_snap_title, item.getTitle())
                .setText(R.id.tv_snap_content,item.getDetail())
                .setText(R.id.tv_snap_time, item.getCreateTime())
                .setText(R.id.tv_process_person, String.format(getContext().getResources().getString(R.string.process_person_placeholder), item.getChargePersonName()));
        ((ImageView) helper.getView(R.id.iv_event_type)).setImageResource(item.getIsEvent() ? R.mipmap.ic_event : 0);
    }
}
