/*
 * ViewBinding exposing a ConstraintLayout root; getRoot returns the private rootView field
 * directly, without any checks or copying.
 */
package com.galdara.business.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutSignJoinVolunteerBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
