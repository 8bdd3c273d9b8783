/*
 * Binds selectable worker entries to rows with a one-line summary text and a checkbox whose
 * checked state comes from the bean.
 */
package com.galdara.business.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.WorkerSelectBean;

public class WorkerSelectAdapter extends BaseQuickAdapter<WorkerSelectBean, BaseViewHolder> {


    public WorkerSelectAdapter() {
        super(R.layout.item_worker_select);
        // Checkbox taps go to the adapter's child click listener, and the displayed state is set
        // again from isChecked on every bind.
        addChildClickViewIds(R.id.acbSelectPerson);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, WorkerSelectBean data) {

        // gender "0" is shown as male, any other value as female
        String temp = data.getName() + "、" + (TextUtils.isEmpty(data.getGender()) ? "": ((data.getGender().equals("0") ? "男" : "女") + "、") )+ data.getPhone();
        // For example, name "A", gender "0" and phone "1" give "A、男、1", while an empty gender
        // gives "A、1".
        helper.setText(R.id.atvWorkerName, temp);
        AppCompatCheckBox cbSelectPerson = (AppCompatCheckBox) helper.getView(R.id.acbSelectPerson);
        cbSelectPerson.setChecked(data.isChecked());
    }
}
