/*
 * Looks up the three views of MineReportEventFragment by id when the view is bound, and sets those
 * fields to null on unbind. findRequiredViewAsType throws if an id is missing from the layout or
 * its view has a different class, so the layout must contain etSearchEvent, magicIndicator and
 * vpMineReportEvent.
 */
package com.galdara.business.fragment.smartcity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.business.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MineReportEventFragment_ViewBinding implements Unbinder {
  private MineReportEventFragment target;

  @UiThread
  public MineReportEventFragment_ViewBinding(MineReportEventFragment target, View source) {
    this.target = target;

    target.etSearchEvent = Utils.findRequiredViewAsType(source, R.id.etSearchEvent, "field 'etSearchEvent'", EditText.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vpMineReportEvent, "field 'viewPager'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineReportEventFragment target = this.target;
    // unbind works only once: the first call nulls target, so a second call throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchEvent = null;
    target.magicIndicator = null;
    target.viewPager = null;
  }
}
