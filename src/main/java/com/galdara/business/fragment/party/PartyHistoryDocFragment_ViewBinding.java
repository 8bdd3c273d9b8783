/*
 * Binds the document list fragment's refresh layout, empty view and list from its layout, and
 * clears them on unbind. The constructor fails if any of the three ids is missing or belongs to
 * another view type, and the message names the field. unbind throws if it is called a second time.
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

/**
 * fragment_party_history_doc.xml UI 控制
 */
public class PartyHistoryDocFragment_ViewBinding implements Unbinder {
    private PartyHistoryDocFragment fragment;

    /**
     * 构造
     * @param fragment PartyHistoryDocFragment
     * @param view view
     */
    @UiThread
    public PartyHistoryDocFragment_ViewBinding(PartyHistoryDocFragment fragment, View view) {
        this.fragment = fragment;
        fragment.smartLayout = Utils.findRequiredViewAsType(view, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
        fragment.llEmpty = Utils.findRequiredViewAsType(view, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        fragment.rvDocs = Utils.findRequiredViewAsType(view, R.id.rv_docs, "field 'rvDocs'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PartyHistoryDocFragment fragment = this.fragment;
        if (fragment == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing this before the fields marks the binding as used, so any later unbind hits the
        // check above.
        this.fragment = null;

        fragment.smartLayout = null;
        fragment.llEmpty = null;
        fragment.rvDocs = null;
    }
}
