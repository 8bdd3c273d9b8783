/*
 * Shows EventLevelBean2 labels with the selection drawn as an image: the checked drawable when
 * isCheck is true, otherwise the normal one. No child-click ids are registered.
 */
package com.galdara.business.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.EventLevelBean2;

public class DifficultyListAdapter extends BaseQuickAdapter<EventLevelBean2, BaseViewHolder> {

    public DifficultyListAdapter() {
        super(R.layout.item_difficulty_list);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, EventLevelBean2 item) {
        helper.setImageResource(R.id.aivSelectItem, item.isCheck()?R.drawable.ic_checked:R.drawable.ic_check_normal)
                .setText(R.id.atvItemContent, item.getDictLabel());
    }
}
