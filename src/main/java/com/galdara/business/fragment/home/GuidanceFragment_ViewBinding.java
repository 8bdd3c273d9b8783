/*
 * Binds GuidanceFragment's tab layout and pager from its root view and clears both fields again on
 * unbind.
 */
package com.galdara.business.fragment.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.galdara.business.R;

public class GuidanceFragment_ViewBinding implements Unbinder {
  private GuidanceFragment target;

  @UiThread
  public GuidanceFragment_ViewBinding(GuidanceFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing from the layout or names a view of
    // another type.
    target.stLayout = Utils.findRequiredViewAsType(source, R.id.st_layout, "field 'stLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuidanceFragment target = this.target;
    // target is set to null first, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stLayout = null;
    target.viewpager = null;
  }
}
