/*
 * ButterKnife binding for GoodsManagerFragment3. The constructor finds vpGoodsManager and
 * mitGoodsManager in the source view and assigns them to the fragment's viewPager and
 * mitGoodsManager fields. findRequiredViewAsType throws if either view is missing or has the wrong
 * type. unbind nulls both fields and the stored target, so calling it a second time throws
 * IllegalStateException.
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

public class GoodsManagerFragment3_ViewBinding implements Unbinder {
  private GoodsManagerFragment3 target;

  @UiThread
  public GoodsManagerFragment3_ViewBinding(GoodsManagerFragment3 target, View source) {
    this.target = target;

    // The lookup order here has no effect, since each field is filled from its own id.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vpGoodsManager, "field 'viewPager'", ViewPager2.class);
    target.mitGoodsManager = Utils.findRequiredViewAsType(source, R.id.mitGoodsManager, "field 'mitGoodsManager'", MagicIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsManagerFragment3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.mitGoodsManager = null;
  }
}
