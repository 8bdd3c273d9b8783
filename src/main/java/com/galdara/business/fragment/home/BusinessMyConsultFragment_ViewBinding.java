/*
 * Binds BusinessMyConsultFragment's refresh layout, consulting list and empty placeholder by id
 * under the source view, and clears them on unbind. The binding holds the fragment only until
 * unbind. The target is nulled before the fields, so a second unbind fails with
 * IllegalStateException.
 */
package com.galdara.business.fragment.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.business.R;

public class BusinessMyConsultFragment_ViewBinding implements Unbinder {
    private BusinessMyConsultFragment target;

    @UiThread
    public BusinessMyConsultFragment_ViewBinding(BusinessMyConsultFragment target, View source) {
        this.target = target;

        // The layout ids use underscores while the fields are camel case. Each lookup throws,
        // naming the field, if its view is missing or has the wrong type.
        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
        target.rvMyConsulting = Utils.findRequiredViewAsType(source, R.id.rv_my_consulting, "field 'rvMyConsulting'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BusinessMyConsultFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartLayout = null;
        target.rvMyConsulting = null;
        target.llEmpty = null;
    }
}
