/*
 * Fills and clears the indicator and pager fields of a BusinessOfFollowersFragment. The
 * constructor finds both views in the source layout by id and fails if either is missing or of
 * another type, and unbind sets both fields back to null.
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

public class BusinessOfFollowersFragment_ViewBinding implements Unbinder {
  private BusinessOfFollowersFragment target;

  @UiThread
  public BusinessOfFollowersFragment_ViewBinding(BusinessOfFollowersFragment target,
      View source) {
    this.target = target;

    target.magicIndicatorChart = Utils.findRequiredViewAsType(source, R.id.magicIndicatorChart, "field 'magicIndicatorChart'", MagicIndicator.class);
    target.vpBusinessAnalysis = Utils.findRequiredViewAsType(source, R.id.vpBusinessAnalysis, "field 'vpBusinessAnalysis'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessOfFollowersFragment target = this.target;
    // Each binding can be released only once; a repeat call throws because target was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicatorChart = null;
    target.vpBusinessAnalysis = null;
  }
}
