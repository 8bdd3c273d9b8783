/*
 * Binds ReceiveGiftFragment.rvGiftList to the RecyclerView with id rvGiftList in the inflated
 * layout, and nulls that field on unbind. A missing view throws during construction. Because the
 * stored target is cleared first, a second unbind throws IllegalStateException.
 */
package com.galdara.business.fragment.business;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.business.R;

public class ReceiveGiftFragment_ViewBinding implements Unbinder {
  private ReceiveGiftFragment target;

  @UiThread
  public ReceiveGiftFragment_ViewBinding(ReceiveGiftFragment target, View source) {
    this.target = target;

    target.rvGiftList = Utils.findRequiredViewAsType(source, R.id.rvGiftList, "field 'rvGiftList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveGiftFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGiftList = null;
  }
}
