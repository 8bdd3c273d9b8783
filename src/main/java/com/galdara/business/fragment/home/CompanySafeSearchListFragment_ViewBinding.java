/*
 * ButterKnife binding for the search list fragment: the constructor looks up five views by id in
 * the inflated layout and stores them in the fragment's fields, and unbind sets all of them to
 * null again.
 */
package com.galdara.business.fragment.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.business.R;

public class CompanySafeSearchListFragment_ViewBinding implements Unbinder {
    private CompanySafeSearchListFragment target;

    @UiThread
    public CompanySafeSearchListFragment_ViewBinding(CompanySafeSearchListFragment target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field name when the id is missing from the layout or
        // the view is not of the given class.
        target.mInput = Utils.findRequiredViewAsType(source, R.id.mInput, "field 'mInput'", EditText.class);
        target.mClear = Utils.findRequiredViewAsType(source, R.id.mClear, "field 'mClear'", ImageView.class);
        target.mSearch = Utils.findRequiredViewAsType(source, R.id.mSearch, "field 'mSearch'", Button.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.mRefresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanySafeSearchListFragment target = this.target;
        // The target is cleared before the fields, so a repeated unbind throws instead of running
        // twice; after it runs, any fragment code that touches these fields sees null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mInput = null;
        target.mClear = null;
        target.mSearch = null;
        target.mRecyclerView = null;
        target.mRefresh = null;
    }
}
