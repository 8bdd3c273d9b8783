/*
 * ViewBinding exposing a LinearLayout root; getRoot simply returns the rootView field directly,
 * doing no other work.
 */
package com.galdara.business.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopupCameraMsgBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
