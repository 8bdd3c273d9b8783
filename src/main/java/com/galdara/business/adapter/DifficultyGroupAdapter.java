/*
 * Renders a checkable list of EventLevelBean2 labels. Taps on the checkbox go to the child-click
 * listener, and each bind sets the box from the bean's isCheck, so the bean holds the selection.
 */
package com.galdara.business.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.EventLevelBean2;

public class DifficultyGroupAdapter extends BaseQuickAdapter<EventLevelBean2, BaseViewHolder> {

    public DifficultyGroupAdapter() {
        super(R.layout.item_difficulty_group);
        addChildClickViewIds(R.id.acbSelectItem);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, EventLevelBean2 item) {
        helper.setText(R.id.atvItemContent, item.getDictLabel());
        ((AppCompatCheckBox)helper.getView(R.id.acbSelectItem)).setChecked(item.isCheck());
    }
}
