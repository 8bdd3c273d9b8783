/*
 * ButterKnife binding for GoodsManagerFragment. The constructor finds mitGoodsManager and
 * vpGoodsManager in the source view and stores them in the fragment's indicator and pager fields.
 * findRequiredViewAsType throws if either view is missing or has the wrong type. unbind clears
 * both fields and the target, so calling it again throws IllegalStateException.
 */
package com.galdara.business.fragment.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.business.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class GoodsManagerFragment_ViewBinding implements Unbinder {
  private GoodsManagerFragment target;

  @UiThread
  public GoodsManagerFragment_ViewBinding(GoodsManagerFragment target, View source) {
    this.target = target;

    target.mitGoodsManager = Utils.findRequiredViewAsType(source, R.id.mitGoodsManager, "field 'mitGoodsManager'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vpGoodsManager, "field 'viewPager'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsManagerFragment target = this.target;
    // The target is cleared before the fields, so a repeated call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mitGoodsManager = null;
    target.viewPager = null;
  }
}
