/*
 * Looks up InReviewFragment's RecyclerView and SmartRefreshLayout by id under the root view and
 * assigns them to its fields, then sets them back to null on unbind. Both ids must exist in the
 * layout with matching types, or the lookup fails during construction. Calling unbind a second
 * time throws IllegalStateException.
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

public class InReviewFragment_ViewBinding implements Unbinder {
    private InReviewFragment target;

    @UiThread
    public InReviewFragment_ViewBinding(InReviewFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InReviewFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so any later unbind fails at the null check above.
        this.target = null;

        target.recyclerView = null;
        target.smartLayout = null;
    }
}
