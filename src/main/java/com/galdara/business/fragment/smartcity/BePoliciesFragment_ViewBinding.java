/*
 * Finds the list fragment's refresh layout and recycler view in the inflated layout, throwing if
 * either id is missing or has the wrong type, and nulls them on unbind.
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

public class BePoliciesFragment_ViewBinding implements Unbinder {
  private BePoliciesFragment target;

  @UiThread
  public BePoliciesFragment_ViewBinding(BePoliciesFragment target, View source) {
    this.target = target;

    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BePoliciesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw IllegalStateException.
    this.target = null;

    target.smartLayout = null;
    target.recyclerView = null;
  }
}
