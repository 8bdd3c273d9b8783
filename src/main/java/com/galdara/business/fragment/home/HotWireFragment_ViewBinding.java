/*
 * Connects HotWireFragment's three view fields to views found by id under the given root, and
 * clears them again on unbind. findRequiredViewAsType fails when an id is missing or the view has
 * another type, so the layout must contain all three. unbind may run only once, because it nulls
 * target and a second call then throws.
 */
package com.galdara.business.fragment.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.business.R;

public class HotWireFragment_ViewBinding implements Unbinder {
  private HotWireFragment target;

  @UiThread
  public HotWireFragment_ViewBinding(HotWireFragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_telephone, "field 'mRv'", RecyclerView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.linlayout_empty, "field 'mLlEmpty'", LinearLayout.class);
    target.mSmartLayout = Utils.findRequiredViewAsType(source, R.id.srf_layout, "field 'mSmartLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotWireFragment target = this.target;
    // A null target means unbind has already run for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree, so that tree can be
    // collected after the view is destroyed.
    target.mRv = null;
    target.mLlEmpty = null;
    target.mSmartLayout = null;
  }
}
