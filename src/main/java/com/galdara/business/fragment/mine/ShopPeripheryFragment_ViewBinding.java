/*
 * Binds ShopPeripheryFragment's refresh layout and RecyclerView fields from the inflated view by
 * resource id, and clears them in unbind. Both lookups are required, so a layout lacking either id
 * fails while this object is being constructed.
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

public class ShopPeripheryFragment_ViewBinding implements Unbinder {

    private ShopPeripheryFragment target;

    @UiThread
    public ShopPeripheryFragment_ViewBinding(ShopPeripheryFragment target, View source) {
        this.target = target;

        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }


    @Override
    @CallSuper
    public void unbind() {
        ShopPeripheryFragment target = this.target;

        // unbind may run only once. A second call throws because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartLayout = null;

        target.recyclerView = null;


    }

}
