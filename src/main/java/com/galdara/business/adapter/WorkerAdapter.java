/*
 * Lists workers as "name-role" rows, each with a selection checkbox whose checked state comes from
 * the bean.
 */
package com.galdara.business.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.WorkerBean;

public class WorkerAdapter extends BaseQuickAdapter<WorkerBean,BaseViewHolder> {
    public WorkerAdapter(){
        super(R.layout.item_worker);
        // Registering the checkbox as a child click view routes its taps to the adapter's child
        // click listener.
        addChildClickViewIds(R.id.acbSelectPerson);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, WorkerBean workerIdentityBean) {
        baseViewHolder.setText(R.id.atvWorkerName,workerIdentityBean.getName()+"-"+workerIdentityBean.getRoleName());
        // The checkbox is reset from isChecked on every bind, so any selection not stored in the
        // bean is lost when the row is rebound.
        baseViewHolder.<AppCompatCheckBox>getView(R.id.acbSelectPerson).setChecked(workerIdentityBean.isChecked());
    }
}
