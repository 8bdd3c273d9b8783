/*
 * ViewBinding whose root is a LinearLayout; getRoot returns the private rootView field unchanged,
 * with no other work.
 */
package com.galdara.business.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PermissionCallPhoneBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
