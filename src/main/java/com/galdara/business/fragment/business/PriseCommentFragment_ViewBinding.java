/*
 * Binds the fragment's recycler view and refresh layout: the constructor looks both up by id in
 * the inflated view and assigns them into the fragment's fields. unbind nulls those fields again.
 * The constructor must run before the fragment uses the views.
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

public class PriseCommentFragment_ViewBinding implements Unbinder {
    private PriseCommentFragment target;

    @UiThread
    public PriseCommentFragment_ViewBinding(PriseCommentFragment target, View source) {
        this.target = target;

        // Butterknife's required lookup throws if the id is missing or the view is of another
        // type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PriseCommentFragment target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields releases the views once the view is torn down.
        target.recyclerView = null;
        target.smartLayout = null;
    }
}
