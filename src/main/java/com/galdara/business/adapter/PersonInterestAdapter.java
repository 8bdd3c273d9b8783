/*
 * Binds each PersonLabelBean to an interest row that shows its label name, with a check mark shown
 * only when the bean is selected.
 */
package com.galdara.business.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.PersonLabelBean;

public class PersonInterestAdapter extends BaseQuickAdapter<PersonLabelBean, BaseViewHolder> {
    public PersonInterestAdapter() {
        super(R.layout.item_personinterest);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PersonLabelBean item) {
        // Visibility is set in both branches because rows are recycled, so a reused row could
        // otherwise keep an earlier item's mark.
        if (item.isSelect()){
            helper.getView(R.id.item_interest_ok).setVisibility(View.VISIBLE);
            helper.getView(R.id.item_interest_ok).setBackgroundResource(R.mipmap.icon_sex_select);
        }else {
            helper.getView(R.id.item_interest_ok).setVisibility(View.GONE);
        }
        helper.setText(R.id.item_interest_label,item.getLabelName());
    }
}
