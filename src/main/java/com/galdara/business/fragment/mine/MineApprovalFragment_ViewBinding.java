/*
 * Butter Knife binding for MineApprovalFragment. The constructor fills the fragment's smartLayout
 * and recyclerView fields from the given root view, and unbind nulls them again.
 */
package com.galdara.business.fragment.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.business.R;

public class MineApprovalFragment_ViewBinding implements Unbinder {
  private MineApprovalFragment target;

  @UiThread
  public MineApprovalFragment_ViewBinding(MineApprovalFragment target, View source) {
    this.target = target;

    // Fails if the layout lacks the id or the found view is not of the requested type.
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineApprovalFragment target = this.target;
    // Calling unbind twice throws, since the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartLayout = null;
    target.recyclerView = null;
  }
}
