/*
 * ViewBinding for a layout whose root is a ConstraintLayout; getRoot hands back the stored
 * rootView field as is.
 */
package com.galdara.business.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutSignJoinPersonsBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
