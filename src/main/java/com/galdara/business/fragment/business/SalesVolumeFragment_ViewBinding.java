/*
 * Binds SalesVolumeFragment's tab indicator and pager from its layout and throws if either view is
 * missing; unbind clears both fields and throws if it is called a second time.
 */
package com.galdara.business.fragment.business;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.business.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SalesVolumeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated call is detected.
   */
  private SalesVolumeFragment target;

  @UiThread
  public SalesVolumeFragment_ViewBinding(SalesVolumeFragment target, View source) {
    this.target = target;

    target.magicIndicatorChart = Utils.findRequiredViewAsType(source, R.id.magicIndicatorChart, "field 'magicIndicatorChart'", MagicIndicator.class);
    target.vpBusinessAnalysis = Utils.findRequiredViewAsType(source, R.id.vpBusinessAnalysis, "field 'vpBusinessAnalysis'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the fragment reachable after this.target is cleared.
    SalesVolumeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicatorChart = null;
    target.vpBusinessAnalysis = null;
  }
}
