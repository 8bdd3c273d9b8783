/*
 * Connects the member-style list fragment to its layout: the constructor assigns the refresh
 * layout, the list and the empty placeholder from the inflated view, and unbind clears them. It
 * must be unbound exactly once after binding, since a second unbind throws.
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

public class PartyMemberStyleFragment_ViewBinding implements Unbinder {
  private PartyMemberStyleFragment target;

  @UiThread
  public PartyMemberStyleFragment_ViewBinding(PartyMemberStyleFragment target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the layout lacks the id or holds another view type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartyMemberStyleFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.llEmpty = null;
  }
}
