/*
 * Assigns the fragment's recyclerView field from the view with id rvAllGroup when constructed, and
 * clears the field again in unbind. The lookup throws if that view is missing or is not a
 * RecyclerView.
 */
package com.galdara.business.fragment.business;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.business.R;

public class ShareGoodsToGroupFragment_ViewBinding implements Unbinder {
    private ShareGoodsToGroupFragment target;

    @UiThread
    public ShareGoodsToGroupFragment_ViewBinding(ShareGoodsToGroupFragment shareGoodsToGroupFragment, View view) {
        this.target = shareGoodsToGroupFragment;
        shareGoodsToGroupFragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.rvAllGroup, "field 'recyclerView'", RecyclerView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        ShareGoodsToGroupFragment shareGoodsToGroupFragment = this.target;
        if (shareGoodsToGroupFragment == null) {
            // A second unbind call ends here, because the first call set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        shareGoodsToGroupFragment.recyclerView = null;
    }
}
