/*
 * ViewBinding whose whole layout is a single TextView; getRoot returns that stored rootView field
 * directly, with no other work.
 */
package com.galdara.business.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SimpleCountBadgeLayoutBinding implements ViewBinding {
  @NonNull
  private TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

}
