/*
 * Finds the add-sales screen's refresh layout and recycler view by id in the inflated view and
 * stores them into the fragment's fields. unbind clears those fields again. Each binding can be
 * unbound only once.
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

public class AddSalesListFragment_ViewBinding implements Unbinder {
  private AddSalesListFragment target;

  @UiThread
  public AddSalesListFragment_ViewBinding(AddSalesListFragment target, View source) {
    this.target = target;

    // Butterknife's required lookup fails at bind time if the id is missing or the view has a
    // different type.
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSalesListFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartLayout = null;
    target.recyclerView = null;
  }
}
