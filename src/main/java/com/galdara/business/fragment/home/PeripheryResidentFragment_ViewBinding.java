/*
 * Binds the fragment's two view fields to views found by id under the given root, and clears them
 * again on unbind. Lookup fails if a view is missing or has the wrong type. unbind works only
 * once, because the first call drops target and a second call throws.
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

public class PeripheryResidentFragment_ViewBinding implements Unbinder {
  private PeripheryResidentFragment target;

  @UiThread
  public PeripheryResidentFragment_ViewBinding(PeripheryResidentFragment target, View source) {
    this.target = target;

    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeripheryResidentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null is what marks the bindings as cleared for the check above.
    this.target = null;

    target.smartLayout = null;
    target.recyclerView = null;
  }
}
