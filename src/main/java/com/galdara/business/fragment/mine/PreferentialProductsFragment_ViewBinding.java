/*
 * Connects PreferentialProductsFragment's list field to the inflated layout. The constructor looks
 * up the required RecyclerView by id in the given root and stores it on the fragment.
 */
package com.galdara.business.fragment.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.business.R;

/**
 * Binds the single RecyclerView. unbind() clears it and throws if called a second time.
 */
public class PreferentialProductsFragment_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind, which sets it to null.
   */
  private PreferentialProductsFragment target;

  @UiThread
  public PreferentialProductsFragment_ViewBinding(PreferentialProductsFragment target, View source) {
    this.target = target;

    // Fails construction if the layout has no such id or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreferentialProductsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
