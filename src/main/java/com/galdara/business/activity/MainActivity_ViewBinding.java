/*
 * Binds MainActivity's viewPager and bottomNavigation fields to the views with ids vpMain and
 * bottomNavigation, and clears both fields again when unbound.
 */
package com.galdara.business.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.galdara.business.R;
import com.galdara.business.widget.CustomScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity activity;

  @UiThread
  public MainActivity_ViewBinding(MainActivity activity, View view) {
    this.activity = activity;

    // findRequiredViewAsType fails when the view is missing or of the wrong type. The quoted field
    // name is used in that error message.
    activity.viewPager = Utils.findRequiredViewAsType(view, R.id.vpMain, "field 'viewPager'", CustomScrollViewPager.class);
    activity.bottomNavigation = Utils.findRequiredViewAsType(view, R.id.bottomNavigation, "field 'bottomNavigation'", BottomNavigationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity activity =this.activity;
    // The activity reference is cleared below, so a second unbind call throws here.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.viewPager = null;
    activity.bottomNavigation = null;
  }
}
