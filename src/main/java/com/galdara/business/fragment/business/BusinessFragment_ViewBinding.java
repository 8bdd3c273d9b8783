/*
 * Connects a BusinessFragment to its layout. The constructor fills the fragment's six view fields
 * from the source view and puts debounced click listeners on three views, each of which forwards
 * to target.onClick. It keeps those three views so that unbind can later remove their listeners.
 * unbind nulls the fragment's fields, detaches the listeners and drops the view references, and it
 * can run once per binding.
 */
package com.galdara.business.fragment.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.business.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class BusinessFragment_ViewBinding implements Unbinder {
  private BusinessFragment target;

  /**
   * Held only so that unbind can clear this view's click listener; the next two fields serve the
   * same purpose for their views.
   */
  private View btnSignView;

  private View ivTourView;

  private View ivSecurityAlarmView;

  @UiThread
  public BusinessFragment_ViewBinding(final BusinessFragment target, View source) {
    this.target = target;

    View view;
    target.officeRView = Utils.findRequiredViewAsType(source, R.id.rvInternalOffice, "field 'officeRView'", RecyclerView.class);
    target.businessBg = Utils.findRequiredViewAsType(source, R.id.ivBusinessBg, "field 'businessBg'", ImageView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.businessName = Utils.findRequiredViewAsType(source, R.id.tvBusinessName, "field 'businessName'", TextView.class);
    target.radiusImageView = Utils.findRequiredViewAsType(source, R.id.rivBusinessAvatar, "field 'radiusImageView'", RadiusImageView.class);
    target.tvBusinessAddress = Utils.findRequiredViewAsType(source, R.id.tvBusinessAddress, "field 'tvBusinessAddress'", TextView.class);
    // findRequiredView fails if btnSign is absent from the layout, and the description string
    // names the onClick method it serves.
    view = Utils.findRequiredView(source, R.id.btnSign, "method 'onClick'");
    btnSignView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has handled
    // the previous one, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivTour, "method 'onClick'");
    ivTourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSecurityAlarm, "method 'onClick'");
    ivSecurityAlarmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.officeRView = null;
    target.businessBg = null;
    target.smartLayout = null;
    target.businessName = null;
    target.radiusImageView = null;
    target.tvBusinessAddress = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the fragment as target.
    btnSignView.setOnClickListener(null);
    btnSignView = null;
    ivTourView.setOnClickListener(null);
    ivTourView = null;
    ivSecurityAlarmView.setOnClickListener(null);
    ivSecurityAlarmView = null;
  }
}
