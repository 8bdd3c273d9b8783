/*
 * Binds WorkApprovalFragment's two annotated view fields to views found by id in its layout, and
 * clears them on unbind. The constructor fails if either view is missing or has another type.
 * unbind can run only once: it nulls target, so a second call throws IllegalStateException.
 */
package com.galdara.business.fragment.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.business.R;

public class WorkApprovalFragment_ViewBinding implements Unbinder {
    private WorkApprovalFragment target;

    @UiThread
    public WorkApprovalFragment_ViewBinding(WorkApprovalFragment target, View source) {
        this.target = target;

        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkApprovalFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartLayout = null;
        target.recyclerView = null;
    }
}
