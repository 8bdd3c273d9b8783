/*
 * Butter Knife binding that fills ServiceNoticeFragment's recyclerView and smartLayout from the
 * inflated view and clears them again on unbind.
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

public class ServiceNoticeFragment_ViewBinding implements Unbinder {
    private ServiceNoticeFragment target;

    @UiThread
    public ServiceNoticeFragment_ViewBinding(ServiceNoticeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceNoticeFragment target = this.target;
        // The target is cleared first, so a second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.smartLayout = null;
    }
}
