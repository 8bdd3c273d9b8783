/*
 * Looks up the smartLayout and recyclerView views by id in the fragment's root view and assigns
 * them to the fragment's fields, throwing if either view is missing or has the wrong type. unbind
 * clears both fields and the stored target, and a second call to unbind throws.
 */
package com.galdara.business.fragment.business;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.business.R;

public class WantedCircularFragment_ViewBinding implements Unbinder {
    private WantedCircularFragment target;

    @UiThread
    public WantedCircularFragment_ViewBinding(WantedCircularFragment wantedCircularFragment, View view) {
        this.target = wantedCircularFragment;
        // Both ids must exist in the fragment's layout, or construction fails before the fragment
        // can use either field.
        wantedCircularFragment.smartLayout = Utils.findRequiredViewAsType(view, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
        wantedCircularFragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        WantedCircularFragment wantedCircularFragment = this.target;
        if (wantedCircularFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind call fail at the null check above.
        this.target = null;
        wantedCircularFragment.smartLayout = null;
        wantedCircularFragment.recyclerView = null;
    }
}
