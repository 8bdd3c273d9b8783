/*
 * Binds MyAttentionFragment's two views, the SmartRefreshLayout with id smartLayout and the
 * RecyclerView with id recyclerView, from the root view; ButterKnife throws if either is absent or
 * of the wrong type. unbind drops both references and may run only once, since it clears the
 * target first.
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

public class MyAttentionFragment_ViewBinding implements Unbinder {
  private MyAttentionFragment target;

  @UiThread
  public MyAttentionFragment_ViewBinding(MyAttentionFragment target, View source) {
    this.target = target;

    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAttentionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartLayout = null;
    target.recyclerView = null;
  }
}
