/*
 * Connects the visits fragment's list and refresh layout to the inflated layout by id.
 * findRequiredViewAsType fails when a view is missing or has another type. unbind clears both
 * fields and the stored target, so a second call throws IllegalStateException.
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

public class VisitsChildFragment_ViewBinding implements Unbinder {
  private VisitsChildFragment target;

  @UiThread
  public VisitsChildFragment_ViewBinding(VisitsChildFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitsChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.recyclerView = null;
    target.smartLayout = null;
  }
}
