/*
 * Fills KeyVisitorFilingRecordFragment's smartLayout and recyclerView fields from the given root
 * view by id, requiring each view to exist with its declared type, and nulls both on unbind.
 * target is cleared first, so a repeated unbind throws IllegalStateException instead of running
 * twice.
 */
package com.galdara.business.fragment.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.business.R;

public class KeyVisitorFilingRecordFragment_ViewBinding implements Unbinder {
    private KeyVisitorFilingRecordFragment target;

    @UiThread
    public KeyVisitorFilingRecordFragment_ViewBinding(KeyVisitorFilingRecordFragment target, View source) {
        this.target = target;

        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KeyVisitorFilingRecordFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releasing the view references lets the destroyed view hierarchy be garbage collected
        // while the fragment object itself lives on.
        target.smartLayout = null;
        target.recyclerView = null;
    }
}
