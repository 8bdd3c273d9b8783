/*
 * Binds WorkLogHistoryRecordFragment's refresh layout and list fields to the views with ids
 * smartLayout and recyclerView, and clears both fields on unbind. The constructor fails if either
 * view is missing or has another type. unbind nulls target first, so a second call finds nothing
 * bound and throws IllegalStateException.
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

public class WorkLogHistoryRecordFragment_ViewBinding implements Unbinder {
    private WorkLogHistoryRecordFragment target;

    @UiThread
    public WorkLogHistoryRecordFragment_ViewBinding(WorkLogHistoryRecordFragment target, View source) {
        this.target = target;

        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkLogHistoryRecordFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;
    }
}
