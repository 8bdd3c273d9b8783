/*
 * Lists PartyOrzBean entries as item_party_orz rows, each showing a name and a radio button
 * checked from the bean's selectStatus. Taps on the radio button are reported as child clicks, so
 * the host decides which entry is selected.
 */
package com.galdara.business.adapter;

import android.widget.RadioButton;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.PartyOrzBean;

import org.jetbrains.annotations.NotNull;

public class PartyOrzAdapter extends BaseQuickAdapter<PartyOrzBean, BaseViewHolder> {

    public PartyOrzAdapter() {
        super(R.layout.item_party_orz);
        // The radio button is registered as a child-click view, so its taps go to the host's
        // child-click listener rather than the row's item-click listener.
        this.addChildClickViewIds(R.id.rb_select_status);
    }

    @Override
    protected void convert(@NonNull @NotNull BaseViewHolder holder, PartyOrzBean item) {
        // The check state is reset from the bean on every bind, so a recycled row never keeps
        // another entry's selection; a tap lasts only if the host updates selectStatus.
        holder.setText(R.id.tv_party_name, item.getName());
        ((RadioButton) holder.getView(R.id.rb_select_status)).setChecked(item.isSelectStatus());
    }
}
