/*
 * ViewBinding for a layout rooted in a LinearLayout; getRoot returns the private rootView field as
 * it stands.
 */
package com.galdara.business.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopupQqMsgBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
