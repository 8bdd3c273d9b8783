/*
 * Shows age-group choices as tiles whose background and text colours follow the item's checked
 * flag.
 */
package com.galdara.business.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.AgeGroupBean;

public class AgeGroupAdapter extends BaseQuickAdapter<AgeGroupBean, BaseViewHolder> {

    public AgeGroupAdapter() {
        super(R.layout.item_age_group);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AgeGroupBean item) {
        holder.setText(R.id.atvName, item.getName())
                .setText(R.id.atvAgeGroup2, item.getAgeGroup());
        ConstraintLayout ctlAgeGroup = holder.getView(R.id.ctlAgeGroup);
        // Both branches set the background and both text colours, so a recycled tile never keeps
        // the previous item's look. Checked tiles use bg_round_common with white name text.
        // Unchecked tiles use bg_common_dialog and two greyer fixed hex colours.
        if (item.isChecked()) {
            ctlAgeGroup.setBackgroundResource(R.drawable.bg_round_common);
            holder.setTextColor(R.id.atvName, Color.WHITE)
                    .setTextColor(R.id.atvAgeGroup2, Color.parseColor("#ff9e80"));
        } else {
            ctlAgeGroup.setBackgroundResource(R.drawable.bg_common_dialog);
            holder.setTextColor(R.id.atvName, Color.parseColor("#a5aabf"))
                    .setTextColor(R.id.atvAgeGroup2, Color.parseColor("#ccd0df"));
        }
    }
}
