/*
 * Connects DeviceList2Fragment's smartLayout and recyclerView fields to the matching views of its
 * inflated layout, and clears them again on unbind.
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

public class DeviceList2Fragment_ViewBinding implements Unbinder {
  private DeviceList2Fragment target;

  @UiThread
  public DeviceList2Fragment_ViewBinding(DeviceList2Fragment target, View source) {
    this.target = target;

    // Looks up each view by id and throws if it is missing or of another type, naming the field in
    // the message.
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceList2Fragment target = this.target;
    // target is cleared before the fields, so a second unbind fails here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartLayout = null;
    target.recyclerView = null;
  }
}
