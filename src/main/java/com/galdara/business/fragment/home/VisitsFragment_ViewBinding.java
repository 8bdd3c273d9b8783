/*
 * Attaches VisitsFragment's views and click handler from an inflated layout and detaches them
 * again. The constructor fills tcvSelect and viewPager and routes debounced clicks on ivArrowLeft
 * to onClick; if a required view is missing from the layout, the lookup throws. unbind nulls the
 * same fields and removes the listener. It may be called only once, because a second call finds
 * target cleared and throws.
 */
package com.galdara.business.fragment.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.business.R;
import com.xuexiang.xui.widget.tabbar.TabControlView;

public class VisitsFragment_ViewBinding implements Unbinder {
  private VisitsFragment target;

  /**
   * Kept so that unbind can remove the click listener.
   */
  private View arrowLeftView;

  @UiThread
  public VisitsFragment_ViewBinding(final VisitsFragment target, View source) {
    this.target = target;

    View view;
    target.tcvSelect = Utils.findRequiredViewAsType(source, R.id.tcvSelect, "field 'tcvSelect'", TabControlView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vpVisits, "field 'viewPager'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.ivArrowLeft, "method 'onClick'");
    arrowLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitsFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tcvSelect = null;
    target.viewPager = null;

    arrowLeftView.setOnClickListener(null);
    arrowLeftView = null;
  }
}
