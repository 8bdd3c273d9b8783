/*
 * Binds the recycler view and the refresh layout of GovernmentInformationFragment and clears them
 * again. The constructor looks both up by id in the root view, and each must exist with the
 * expected type. unbind nulls the two fields and may run only once, because a second call finds
 * target null and throws.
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

public class GovernmentInformationFragment_ViewBinding implements Unbinder {
  private GovernmentInformationFragment target;

  @UiThread
  public GovernmentInformationFragment_ViewBinding(GovernmentInformationFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GovernmentInformationFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;
    target.smartLayout = null;
  }
}
