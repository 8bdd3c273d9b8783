/*
 * Connects DeviceShopFragment's magicIndicatorChart and vpApplication fields to the magicIndicator
 * and view_pager views of its inflated layout, and clears them again on unbind.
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

public class DeviceShopFragment_ViewBinding implements Unbinder {
  private DeviceShopFragment target;

  @UiThread
  public DeviceShopFragment_ViewBinding(DeviceShopFragment target, View source) {
    this.target = target;

    // Throws if either view is missing or has another type, naming the field in the message.
    target.magicIndicatorChart = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicatorChart'", MagicIndicator.class);
    target.vpApplication = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'vpApplication'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind throws above instead of clearing the
    // fields twice.
    this.target = null;

    target.magicIndicatorChart = null;
    target.vpApplication = null;
  }
}
