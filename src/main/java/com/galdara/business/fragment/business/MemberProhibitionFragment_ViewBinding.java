/*
 * Connects MemberProhibitionFragment to its layout with ButterKnife. The constructor finds the
 * RecyclerView with id rvMemberProhibition in the root view and stores it in the fragment's
 * recyclerView field, and unbind clears that field again.
 */
package com.galdara.business.fragment.business;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.business.R;

public class MemberProhibitionFragment_ViewBinding implements Unbinder {
  private MemberProhibitionFragment target;

  @UiThread
  public MemberProhibitionFragment_ViewBinding(MemberProhibitionFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvMemberProhibition, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberProhibitionFragment target = this.target;
    // Unbind works only once, because the target is nulled before the field, so a second call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
