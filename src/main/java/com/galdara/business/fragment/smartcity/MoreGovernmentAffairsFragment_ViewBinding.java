/*
 * Looks up the RecyclerView and SmartRefreshLayout of MoreGovernmentAffairsFragment by id when the
 * view is bound, and sets those fields to null on unbind. Both lookups use findRequiredViewAsType,
 * which throws if an id is missing or its view has a different class.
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

public class MoreGovernmentAffairsFragment_ViewBinding implements Unbinder {
  private MoreGovernmentAffairsFragment target;

  @UiThread
  public MoreGovernmentAffairsFragment_ViewBinding(MoreGovernmentAffairsFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreGovernmentAffairsFragment target = this.target;
    // A second unbind on the same binding throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartLayout = null;
  }
}
