/*
 * ButterKnife binding for GoodsManagerFragment2: the constructor finds tv_right_title in the
 * source view and stores it on the fragment, and unbind clears it. findRequiredViewAsType throws
 * if the view is missing or has another type. A second unbind throws IllegalStateException.
 */
package com.galdara.business.fragment.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.business.R;

public class GoodsManagerFragment2_ViewBinding implements Unbinder {
  private GoodsManagerFragment2 target;

  @UiThread
  public GoodsManagerFragment2_ViewBinding(GoodsManagerFragment2 target, View source) {
    this.target = target;

    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsManagerFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRightTitle = null;
  }
}
