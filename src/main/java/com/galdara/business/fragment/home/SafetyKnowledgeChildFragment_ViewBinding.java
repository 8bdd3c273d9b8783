/*
 * Binds the two views of SafetyKnowledgeChildFragment from its layout and clears them again on
 * unbind.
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

public class SafetyKnowledgeChildFragment_ViewBinding implements Unbinder {
  private SafetyKnowledgeChildFragment target;

  @UiThread
  public SafetyKnowledgeChildFragment_ViewBinding(SafetyKnowledgeChildFragment target,
      View source) {
    this.target = target;

    // Each lookup must find a view of the given type under the id; otherwise
    // findRequiredViewAsType throws with the quoted field name.
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafetyKnowledgeChildFragment target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartLayout = null;
    target.recyclerView = null;
  }
}
