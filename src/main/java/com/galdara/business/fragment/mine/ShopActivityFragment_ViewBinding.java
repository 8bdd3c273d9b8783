/*
 * Binds ShopActivityFragment's recyclerView from the source view and nulls it on unbind. A missing
 * or mistyped R.id.recyclerView throws during binding. A second unbind throws
 * IllegalStateException, because the first call clears the stored target.
 */
package com.galdara.business.fragment.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.business.R;

public class ShopActivityFragment_ViewBinding implements Unbinder {
  private ShopActivityFragment target;

  @UiThread
  public ShopActivityFragment_ViewBinding(ShopActivityFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopActivityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
