/*
 * Binds the two views MediumHighRiskFragment needs, looking up the refresh layout and the recycler
 * view in the given root view by id and checking each against its type, and clears both fields
 * again on unbind. Unbind works once: the target reference is dropped first, so a second call
 * finds null and throws.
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

public class MediumHighRiskFragment_ViewBinding implements Unbinder {
  private MediumHighRiskFragment target;

  @UiThread
  public MediumHighRiskFragment_ViewBinding(MediumHighRiskFragment target, View source) {
    this.target = target;

    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediumHighRiskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartLayout = null;
    target.recyclerView = null;
  }
}
