/*
 * ViewBinding whose root is a ConstraintLayout; getRoot simply returns the stored rootView field,
 * doing no other work.
 */
package com.galdara.business.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutSignJoinRecordReasonBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
