/*
 * Binds the two views that EpidemicPreventionMoreFragment uses, looking them up by id in the
 * inflated root, and clears them again on unbind. The constructor fails if either id is absent or
 * has another view type.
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

public class EpidemicPreventionMoreFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the fragment's fields. It becomes null after the first unbind, which
   * is how a repeat call is detected.
   */
  private EpidemicPreventionMoreFragment target;

  @UiThread
  public EpidemicPreventionMoreFragment_ViewBinding(EpidemicPreventionMoreFragment target,
      View source) {
    this.target = target;

    target.magicIndicatorChart = Utils.findRequiredViewAsType(source, R.id.magicIndicatorChart, "field 'magicIndicatorChart'", MagicIndicator.class);
    target.vpBusinessAnalysis = Utils.findRequiredViewAsType(source, R.id.vpBusinessAnalysis, "field 'vpBusinessAnalysis'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EpidemicPreventionMoreFragment target = this.target;
    // A second unbind throws instead of doing nothing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicatorChart = null;
    target.vpBusinessAnalysis = null;
  }
}
