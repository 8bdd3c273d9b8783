/*
 * Connects PublicSecurityFragment's two @BindView fields to their views in the layout passed in as
 * source. unbind clears both fields and the target, so a second call throws IllegalStateException.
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

public class PublicSecurityFragment_ViewBinding implements Unbinder {
  private PublicSecurityFragment target;

  @UiThread
  public PublicSecurityFragment_ViewBinding(PublicSecurityFragment target, View source) {
    this.target = target;

    // The lookup fails if the layout lacks a view with this id or the view has a different type.
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicSecurityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartLayout = null;
    target.recyclerView = null;
  }
}
