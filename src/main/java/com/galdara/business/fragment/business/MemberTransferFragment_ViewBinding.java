/*
 * Wires MemberTransferFragment's recyclerView field to the view with id recyclerView inside the
 * root view; ButterKnife fails if that view is missing or of another type. unbind releases the
 * field once and throws on any repeat call.
 */
package com.galdara.business.fragment.business;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.business.R;

public class MemberTransferFragment_ViewBinding implements Unbinder {
  private MemberTransferFragment target;

  @UiThread
  public MemberTransferFragment_ViewBinding(MemberTransferFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberTransferFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
