/*
 * Binds the recycler view, the empty-state container and the refresh layout of the party notice
 * list layout to a PartyNoticeFragment's fields, and clears them again on unbind. Each lookup
 * throws if its id is missing from the layout or has a different view type.
 */
package com.galdara.business.fragment.party;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.business.R;

public class PartyNoticeFragment_ViewBinding implements Unbinder {
    private PartyNoticeFragment target;

    @UiThread
    public PartyNoticeFragment_ViewBinding(PartyNoticeFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PartyNoticeFragment target = this.target;
        // Unbinding twice is an error: the first call sets target to null, so the second call
        // throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.llEmpty = null;
        target.refreshLayout = null;
    }
}
