/*
 * Connects ShopManagerFragment's refresh layout and list fields to views by id, and nulls them in
 * unbind, which throws if called a second time.
 */
package com.galdara.business.fragment.smartcity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.business.R;

public class ShopManagerFragment_ViewBinding implements Unbinder {
  private ShopManagerFragment target;

  @UiThread
  public ShopManagerFragment_ViewBinding(ShopManagerFragment target, View source) {
    this.target = target;

    // The id smartLayout fills the field smartRefreshLayout; the two names differ, so renaming
    // either one means checking the other side.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopManagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
