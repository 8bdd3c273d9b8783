/*
 * Binds the refresh layout and recycler view fields of ContainmentAreaFragment to views found by
 * id in the inflated root, and nulls them again on unbind. The constructor runs on the UI thread
 * and throws if a view is missing or of another class.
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

public class ContainmentAreaFragment_ViewBinding implements Unbinder {
  private ContainmentAreaFragment target;

  @UiThread
  public ContainmentAreaFragment_ViewBinding(ContainmentAreaFragment target, View source) {
    this.target = target;

    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContainmentAreaFragment target = this.target;
    // Unbinding twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartLayout = null;
    target.recyclerView = null;
  }
}
