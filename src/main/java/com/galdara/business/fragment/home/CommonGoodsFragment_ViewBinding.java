/*
 * ButterKnife binding that fills the fragment's two view fields from the inflated layout and
 * clears them again on unbind.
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

public class CommonGoodsFragment_ViewBinding implements Unbinder {
    private CommonGoodsFragment target;

    @UiThread
    public CommonGoodsFragment_ViewBinding(CommonGoodsFragment target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field name when the id is missing or the view has
        // another type.
        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonGoodsFragment target = this.target;
        // Clearing the target first makes a second unbind throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartLayout = null;
        target.recyclerView = null;
    }
}
