/*
 * Adapter for province or county rows that marks at most one row with a check drawable. The
 * selected index is compared against data positions, with header views excluded.
 */
package com.galdara.business.widget.dialogfragment;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.ProvinceCountyResBean;

class DataAdapter extends BaseQuickAdapter<ProvinceCountyResBean, BaseViewHolder> {

    /**
     * -1 means no row is marked.
     */
    private int selectedPosition = -1;


    public DataAdapter() {
        super(R.layout.item_select_city);
    }

    /**
     * Only stores the index. The caller must notify the adapter for the check mark to move.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ProvinceCountyResBean item) {
        helper.setText(R.id.tv_item, item.getName());
        // Converts to a data index, for example layout position 3 with one header gives index 2.
        int pos = helper.getLayoutPosition() - getHeaderLayoutCount();
        // The drawable is cleared on unselected rows because recycled holders would otherwise keep
        // an old check mark.
        if (selectedPosition == pos) {
            ((ImageView) helper.getView(R.id.iv_select_arrow)).setImageResource(R.drawable.bg_good_hook);
        } else {
            ((ImageView) helper.getView(R.id.iv_select_arrow)).setImageDrawable(null);
        }
    }
}
