/*
 * Looks up the recycler view, the empty placeholder and the refresh layout by id in the source
 * view and stores them on the given PartyNewsFragment, failing if any is missing or has the wrong
 * type. unbind nulls the same three fields. It throws if called a second time, because it clears
 * its own target reference first.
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

public class PartyNewsFragment_ViewBinding implements Unbinder {
  private PartyNewsFragment target;

  @UiThread
  public PartyNewsFragment_ViewBinding(PartyNewsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartyNewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llEmpty = null;
    target.refreshLayout = null;
  }
}
