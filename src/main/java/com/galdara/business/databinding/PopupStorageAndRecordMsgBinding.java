/*
 * ViewBinding whose root is a LinearLayout; getRoot passes back the stored rootView field
 * unchanged, with no lookup.
 */
package com.galdara.business.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopupStorageAndRecordMsgBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
