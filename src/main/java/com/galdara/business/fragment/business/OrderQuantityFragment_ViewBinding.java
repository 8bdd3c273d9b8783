/*
 * Looks up the indicator and the pager by id in the given root, throwing if either is missing or
 * has the wrong type, and assigns them to the fragment's fields. unbind clears both fields and
 * drops its target, so calling it a second time throws IllegalStateException.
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

public class OrderQuantityFragment_ViewBinding implements Unbinder {
  private OrderQuantityFragment target;

  @UiThread
  public OrderQuantityFragment_ViewBinding(OrderQuantityFragment target, View source) {
    this.target = target;

    target.magicIndicatorChart = Utils.findRequiredViewAsType(source, R.id.magicIndicatorChart, "field 'magicIndicatorChart'", MagicIndicator.class);
    target.vpBusinessAnalysis = Utils.findRequiredViewAsType(source, R.id.vpBusinessAnalysis, "field 'vpBusinessAnalysis'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderQuantityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicatorChart = null;
    target.vpBusinessAnalysis = null;
  }
}
