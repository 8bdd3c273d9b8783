/*
 * Binds recyclerView and smartLayout of GoodsDetailSpecFragment by id, and clears them on unbind.
 * The findRequiredViewAsType lookups throw if either view is missing or has the wrong type. The
 * target reference is cleared first on unbind, so a second call throws IllegalStateException.
 */
package com.galdara.business.fragment.business;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.business.R;

public class GoodsDetailSpecFragment_ViewBinding implements Unbinder {
  private GoodsDetailSpecFragment target;

  @UiThread
  public GoodsDetailSpecFragment_ViewBinding(GoodsDetailSpecFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailSpecFragment target = this.target;
    // Repeated unbind calls are rejected because the target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartLayout = null;
  }
}
