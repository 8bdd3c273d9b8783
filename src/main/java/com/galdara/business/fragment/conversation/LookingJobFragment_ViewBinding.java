/*
 * Binds the single FrameLayout container of LookingJobFragment from the inflated root view, and
 * unbind clears it so the fragment drops its reference to that view.
 */
package com.galdara.business.fragment.conversation;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.business.R;

public class LookingJobFragment_ViewBinding implements Unbinder {
  private LookingJobFragment target;

  @UiThread
  public LookingJobFragment_ViewBinding(LookingJobFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a FrameLayout. The quoted field name appears
    // in that error.
    target.mMfragment = Utils.findRequiredViewAsType(source, R.id.mFragment, "field 'mMfragment'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookingJobFragment target = this.target;
    // Target is nulled just below, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMfragment = null;
  }
}
