/*
 * ViewBinding for a layout rooted in a ConstraintLayout; getRoot returns the rootView field
 * unchanged, with no lookup.
 */
package com.galdara.business.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutSignJoinReasonBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
