/*
 * Binds SmartCityNewsListFragment's refresh layout and RecyclerView, found by id, into its fields,
 * and unbind sets them back to null once.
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

public class SmartCityNewsListFragment_ViewBinding implements Unbinder {
  private SmartCityNewsListFragment target;

  @UiThread
  public SmartCityNewsListFragment_ViewBinding(SmartCityNewsListFragment target, View source) {
    this.target = target;

    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartCityNewsListFragment target = this.target;
    // target also serves as the unbound flag; a second call finds it null and throws above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartLayout = null;
    target.recyclerView = null;
  }
}
