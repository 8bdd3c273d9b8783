/*
 * Puts PromotionTrafficFragment's recyclerView field onto the R.id.recy_view view in source,
 * failing if it is missing or not a RecyclerView, and unbind clears it again.
 */
package com.galdara.business.fragment.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.business.R;

public class PromotionTrafficFragment_ViewBinding implements Unbinder {
  private PromotionTrafficFragment target;

  @UiThread
  public PromotionTrafficFragment_ViewBinding(PromotionTrafficFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recy_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionTrafficFragment target = this.target;
    // target is nulled on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
