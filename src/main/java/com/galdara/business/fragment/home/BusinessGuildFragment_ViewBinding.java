/*
 * Binds BusinessGuildFragment's refresh layout and recycler view by id under the source view, and
 * nulls them on unbind. The target reference is cleared first, so a second unbind throws
 * IllegalStateException.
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

public class BusinessGuildFragment_ViewBinding implements Unbinder {
    private BusinessGuildFragment target;

    @UiThread
    public BusinessGuildFragment_ViewBinding(BusinessGuildFragment target, View source) {
        this.target = target;

        // Both lookups throw, naming the field, if the view is missing or has the wrong type.
        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BusinessGuildFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartLayout = null;
        target.recyclerView = null;
    }
}
