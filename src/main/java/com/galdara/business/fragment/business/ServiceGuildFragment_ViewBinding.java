/*
 * Looks up the fragment's four bound views by id and casts them, failing at once if any is missing
 * or of another type. Clicks on ll_select_position go to onViewClick through a debouncing
 * listener. unbind clears each bound field and the click listener, and it may run only once; a
 * second call throws.
 */
package com.galdara.business.fragment.business;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.business.R;

public class ServiceGuildFragment_ViewBinding implements Unbinder {
  private ServiceGuildFragment target;

  /**
   * Kept so unbind can detach the click listener it installed.
   */
  private View clickView;

  @UiThread
  public ServiceGuildFragment_ViewBinding(final ServiceGuildFragment target, View source) {
    this.target = target;

    View view;
    target.positionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'positionName'", TextView.class);
    target.rvDepartment = Utils.findRequiredViewAsType(source, R.id.rv_department, "field 'rvDepartment'", RecyclerView.class);
    target.rvGuidance = Utils.findRequiredViewAsType(source, R.id.rv_guidance_, "field 'rvGuidance'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_select_position, "field 'llSelectPosition' and method 'onViewClick'");
    target.llSelectPosition = Utils.castView(view, R.id.ll_select_position, "field 'llSelectPosition'", LinearLayout.class);
    clickView = view;
    // ButterKnife's debouncing listener can drop rapid repeat taps, so a double tap is unlikely to
    // start two position requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceGuildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind fail the check above.
    this.target = null;

    target.positionName = null;
    target.rvDepartment = null;
    target.rvGuidance = null;
    target.smartLayout = null;
    target.llSelectPosition = null;

    // Detaches the listener so the view no longer calls back into the released fragment.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
