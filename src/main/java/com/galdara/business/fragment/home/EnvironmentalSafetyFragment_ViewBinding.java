/*
 * Looks up the two views that EnvironmentalSafetyFragment needs in its inflated layout, assigns
 * them to its fields, and clears them again on unbind.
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

public class EnvironmentalSafetyFragment_ViewBinding implements Unbinder {
    private EnvironmentalSafetyFragment fragment;

    /**
     * Each lookup throws when the id is missing or the view has another type, so a layout change
     * surfaces here at bind time.
     */
    @UiThread
    public EnvironmentalSafetyFragment_ViewBinding(EnvironmentalSafetyFragment target, View source) {
        this.fragment = target;
        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // unbind may run only once: the stored fragment is nulled on the first call, and a second
        // call throws.
        EnvironmentalSafetyFragment target = this.fragment;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.fragment = null;
            target.smartLayout = null;
            target.recyclerView = null;
        }
    }
}
