/*
 * Wires a PunchClockFragment2 to its inflated layout. The constructor looks up seven required
 * views in the source view and stores them in the fragment's fields. It then puts a debounced
 * click listener on the lay_mark view that forwards clicks to the fragment's onClick. unbind
 * reverses this by clearing the fragment's view fields and the listener. Because unbind nulls the
 * stored target first, it works once per binding. The constructor needs the layout to exist and
 * runs on the UI thread.
 */
package com.galdara.business.fragment.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.business.R;
import com.galdara.business.widget.PunchClockTopView;

public class PunchClockFragment2_ViewBinding implements Unbinder {
  private PunchClockFragment2 target;

  /**
   * Kept so unbind can detach the click listener, because the fragment has no field of its own for
   * this view.
   */
  private View layMarkView;

  @UiThread
  public PunchClockFragment2_ViewBinding(final PunchClockFragment2 target, View source) {
    this.target = target;

    target.tvSystemTime = Utils.findRequiredViewAsType(source, R.id.tvSystemTime, "field 'tvSystemTime'", TextView.class);
    target.tvChockInSign = Utils.findRequiredViewAsType(source, R.id.tvChockInSign, "field 'tvChockInSign'", TextView.class);
    target.mTvRulesBottomTime = Utils.findRequiredViewAsType(source, R.id.tv_rules_bottom_time, "field 'mTvRulesBottomTime'", TextView.class);
    target.mPunchClockTopViewLeft = Utils.findRequiredViewAsType(source, R.id.punch_clock_top_view_left, "field 'mPunchClockTopViewLeft'", PunchClockTopView.class);
    target.mPunchClockTopViewRight = Utils.findRequiredViewAsType(source, R.id.punch_clock_top_view_right, "field 'mPunchClockTopViewRight'", PunchClockTopView.class);
    target.mIvClockScopeIcon = Utils.findRequiredViewAsType(source, R.id.iv_clock_scope_icon, "field 'mIvClockScopeIcon'", ImageView.class);
    target.mTvClockScopeContent = Utils.findRequiredViewAsType(source, R.id.tv_clock_scope_content, "field 'mTvClockScopeContent'", TextView.class);
    // Looked up as a required view, so a missing R.id.lay_mark fails here with the description
    // string in the exception message.
    layMarkView = Utils.findRequiredView(source, R.id.lay_mark, "method 'onClick'");
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap reaches the
    // fragment's onClick once.
    layMarkView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PunchClockFragment2 target = this.target;
    // A second unbind fails here instead of nulling fields on a fragment that has already been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSystemTime = null;
    target.tvChockInSign = null;
    target.mTvRulesBottomTime = null;
    target.mPunchClockTopViewLeft = null;
    target.mPunchClockTopViewRight = null;
    target.mIvClockScopeIcon = null;
    target.mTvClockScopeContent = null;

    // Removing the listener drops the anonymous class's reference to the fragment, which it
    // captured through the final target parameter.
    layMarkView.setOnClickListener(null);
    layMarkView = null;
  }
}
