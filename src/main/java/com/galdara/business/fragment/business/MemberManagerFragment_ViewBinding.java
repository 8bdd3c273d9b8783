/*
 * Binds MemberManagerFragment's RecyclerView by id in the constructor, throwing if it is missing
 * or of another type, and nulls it in unbind.
 */
package com.galdara.business.fragment.business;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.business.R;

public class MemberManagerFragment_ViewBinding implements Unbinder {
  private MemberManagerFragment target;

  @UiThread
  public MemberManagerFragment_ViewBinding(MemberManagerFragment target, View source) {
    this.target = target;

    target.rvMemberManager = Utils.findRequiredViewAsType(source, R.id.rvMemberManager, "field 'rvMemberManager'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberManagerFragment target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's reference to the list view.
    target.rvMemberManager = null;
  }
}
