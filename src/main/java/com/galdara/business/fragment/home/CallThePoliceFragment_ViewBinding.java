/*
 * Binds the fragment's text view and recycler view by id onto its fields, and clears them on
 * unbind. findRequiredViewAsType throws if either id is missing from the layout or has another
 * view type.
 */
package com.galdara.business.fragment.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.business.R;

public class CallThePoliceFragment_ViewBinding implements Unbinder {
  private CallThePoliceFragment target;

  @UiThread
  public CallThePoliceFragment_ViewBinding(CallThePoliceFragment target, View source) {
    this.target = target;

    target.atvCallThePoliceNum = Utils.findRequiredViewAsType(source, R.id.atvCallThePoliceNum, "field 'atvCallThePoliceNum'", AppCompatTextView.class);
    target.rvCallPoliceNum = Utils.findRequiredViewAsType(source, R.id.rvCallPoliceNum, "field 'rvCallPoliceNum'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallThePoliceFragment target = this.target;
    // The first unbind set target to null, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.atvCallThePoliceNum = null;
    target.rvCallPoliceNum = null;
  }
}
