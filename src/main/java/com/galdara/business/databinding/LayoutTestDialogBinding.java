/*
 * ViewBinding whose root is a FrameLayout; getRoot returns the private rootView field unchanged,
 * with no other work.
 */
package com.galdara.business.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutTestDialogBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

}
