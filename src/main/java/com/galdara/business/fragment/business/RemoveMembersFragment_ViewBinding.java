/*
 * Binds RemoveMembersFragment.recyclerView to the RecyclerView with id rvRemoveMember when the
 * layout is inflated, and nulls it on unbind. The lookup throws if the view is missing or is not a
 * RecyclerView. Because the target is cleared first, calling unbind twice throws
 * IllegalStateException.
 */
package com.galdara.business.fragment.business;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.business.R;

public class RemoveMembersFragment_ViewBinding implements Unbinder {
  private RemoveMembersFragment target;

  @UiThread
  public RemoveMembersFragment_ViewBinding(RemoveMembersFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvRemoveMember, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemoveMembersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
