/*
 * Binds smartLayout and recyclerView of EpidemicPreventionPolicyFragment by id from the inflated
 * root, failing if either is absent or of another type. unbind clears both fields and may run only
 * once.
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

public class EpidemicPreventionPolicyFragment_ViewBinding implements Unbinder {
  /**
   * Cleared to null by the first unbind, so a later call can detect that the bindings are already
   * gone.
   */
  private EpidemicPreventionPolicyFragment target;

  @UiThread
  public EpidemicPreventionPolicyFragment_ViewBinding(EpidemicPreventionPolicyFragment target,
      View source) {
    this.target = target;

    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EpidemicPreventionPolicyFragment target = this.target;
    // A repeated unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartLayout = null;
    target.recyclerView = null;
  }
}
