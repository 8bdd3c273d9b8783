/*
 * Binds EpidemicSiteFragment's indicator and pager fields to views found by id under the given
 * root view, and sets them back to null on unbind.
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

public class EpidemicSiteFragment_ViewBinding implements Unbinder {
  private EpidemicSiteFragment target;

  @UiThread
  public EpidemicSiteFragment_ViewBinding(EpidemicSiteFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, so
    // the layout must contain both views. The quoted field name is used only in that error
    // message.
    target.magicIndicatorChart = Utils.findRequiredViewAsType(source, R.id.magicIndicatorChart, "field 'magicIndicatorChart'", MagicIndicator.class);
    target.vpBusinessAnalysis = Utils.findRequiredViewAsType(source, R.id.vpBusinessAnalysis, "field 'vpBusinessAnalysis'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EpidemicSiteFragment target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicatorChart = null;
    target.vpBusinessAnalysis = null;
  }
}
