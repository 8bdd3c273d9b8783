/*
 * ViewBinding for a ConstraintLayout-rooted layout; getRoot passes back the rootView field exactly
 * as it is held.
 */
package com.galdara.business.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutSignJoinVolunteerActDetailBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
