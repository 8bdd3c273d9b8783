/*
 * Links ResumptionApplicationFragment's two view fields to views found by id under the given root,
 * throwing with the field name if either view is missing or of the wrong type. unbind clears both
 * fields and may run only once.
 */
package com.galdara.business.fragment.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.business.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ResumptionApplicationFragment_ViewBinding implements Unbinder {
  private ResumptionApplicationFragment target;

  @UiThread
  public ResumptionApplicationFragment_ViewBinding(ResumptionApplicationFragment target,
                                                   View source) {
    this.target = target;

    target.magicIndicatorChart = Utils.findRequiredViewAsType(source, R.id.magicIndicatorChart, "field 'magicIndicatorChart'", MagicIndicator.class);
    target.vpApplication = Utils.findRequiredViewAsType(source, R.id.vpResumptionApplication, "field 'vpApplication'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumptionApplicationFragment target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicatorChart = null;
    target.vpApplication = null;
  }
}
