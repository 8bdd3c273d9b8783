/*
 * ViewBinding for a LinearLayout-rooted layout; getRoot hands back the stored rootView field as
 * held, without checks.
 */
package com.galdara.business.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PermissionReplyLayoutBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
