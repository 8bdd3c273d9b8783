/*
 * Attaches WorkerSelectFragment's refresh layout and list from an inflated layout and throws if
 * either view is missing; unbind clears both fields. unbind works only once, because a second call
 * finds target already null and throws IllegalStateException.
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

public class WorkerSelectFragment_ViewBinding implements Unbinder {
  private WorkerSelectFragment target;

  @UiThread
  public WorkerSelectFragment_ViewBinding(WorkerSelectFragment target, View source) {
    this.target = target;

    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkerSelectFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.smartLayout = null;
    target.recyclerView = null;
  }
}
